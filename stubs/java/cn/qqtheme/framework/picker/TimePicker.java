// Stand-in for the TimePicker API of cn.qqtheme.framework (not served): only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 24-hour hour and minute wheels within the range; submit hands the picked time to the listener
 * as two-digit strings ("09", "05").
 */
public class TimePicker extends WheelPicker {

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private int[] start = {0, 0};
    private int[] end = {23, 59};
    private int[] selected;
    private OnTimePickListener listener;
    private NumberPicker hourWheel;
    private NumberPicker minuteWheel;

    /** The app always passes mode 3, the 24-hour clock. */
    public TimePicker(Activity activity, int mode) {
        // The mode argument is never read, so the hour wheel always runs over 24 hours (0 to 23 by
        // default), whereas the library's 12-hour mode gives a 12-hour wheel.
        super(activity);
        Calendar now = Calendar.getInstance();
        selected = new int[]{now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)};
    }

    public void setRangeStart(int hour, int minute) {
        start = new int[]{hour, minute};
    }

    public void setRangeEnd(int hour, int minute) {
        end = new int[]{hour, minute};
    }

    public void setSelectedItem(int hour, int minute) {
        selected = new int[]{hour, minute};
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        hourWheel = newWheel();
        minuteWheel = newWheel();
        row.addView(hourWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(minuteWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        fill(hourWheel, start[0], end[0], selected[0]);
        fillMinute(selected[1]);
        hourWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillMinute(minuteWheel.getValue());
            }
        });
        return row;
    }

    private void fillMinute(int minute) {
        int hour = hourWheel.getValue();
        fill(minuteWheel, hour == start[0] ? start[1] : 0, hour == end[0] ? end[1] : 59, minute);
    }

    @Override
    protected void onSubmit() {
        selected = new int[]{hourWheel.getValue(), minuteWheel.getValue()};
        if (listener != null) {
            listener.onTimePicked(twoDigits(selected[0]), twoDigits(selected[1]));
        }
    }
}
