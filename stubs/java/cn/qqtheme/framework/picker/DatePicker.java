// Stand-in for the DatePicker API of cn.qqtheme.framework (not served): only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Year, month and day wheels (year and month only in mode 1) within the range; submit hands the
 * picked date to the listener as strings, month and day with two digits ("2018", "08", "01").
 */
public class DatePicker extends WheelPicker {

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    private final boolean withDay;
    private int[] start = {2000, 1, 1};
    private int[] end = {2050, 12, 31};
    private int[] selected;
    private OnDatePickListener listener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    public DatePicker(Activity activity) {
        this(activity, 0);
    }

    /** Mode 1 picks a year and a month. */
    public DatePicker(Activity activity, int mode) {
        super(activity);
        // Only mode 1 changes the wheels here, so the library's month-and-day mode (2) still shows
        // a year, a month and a day wheel.
        withDay = mode != 1;
        Calendar today = Calendar.getInstance();
        selected = new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)};
    }

    public void setRangeStart(int year, int month, int day) {
        start = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        end = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month, int day) {
        selected = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month) {
        selected = new int[]{year, month, 1};
    }

    /** Month and day stay where they are (within the range) when the year turns. */
    public void setResetWhileWheel(boolean reset) {
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        yearWheel = newWheel();
        monthWheel = newWheel();
        dayWheel = newWheel();
        row.addView(yearWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(monthWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        if (withDay) {
            row.addView(dayWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        // The wheels show bare two-digit numbers, while the library's DatePicker adds year, month
        // and day labels to its wheels by default.
        fill(yearWheel, start[0], end[0], selected[0]);
        fillMonth(selected[1], selected[2]);
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillMonth(monthWheel.getValue(), dayWheel.getValue());
            }
        });
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDay(dayWheel.getValue());
            }
        });
        return row;
    }

    private void fillMonth(int month, int day) {
        int year = yearWheel.getValue();
        fill(monthWheel, year == start[0] ? start[1] : 1, year == end[0] ? end[1] : 12, month);
        fillDay(day);
    }

    private void fillDay(int day) {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int min = year == start[0] && month == start[1] ? start[2] : 1;
        int max = year == end[0] && month == end[1] ? end[2] : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(dayWheel, min, max, day);
    }

    @Override
    protected void onSubmit() {
        selected = new int[]{yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue()};
        String year = String.valueOf(selected[0]);
        if (listener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) listener).onDatePicked(year, twoDigits(selected[1]), twoDigits(selected[2]));
        } else if (listener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) listener).onDatePicked(year, twoDigits(selected[1]));
        }
    }
}
