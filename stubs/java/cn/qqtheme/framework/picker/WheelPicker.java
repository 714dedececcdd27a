// Stand-in for the WheelPicker API of cn.qqtheme.framework (not served): the base of DatePicker and TimePicker, only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;

import cn.qqtheme.framework.popup.ConfirmPopup;

import java.util.Locale;

/** Number wheels (shown with two digits at least) side by side, sharing the width equally. */
public abstract class WheelPicker extends ConfirmPopup<View> {

    private int textSize = 16;
    private int textColor = Color.BLACK;
    private boolean cycleDisable;
    private int textPadding;

    public WheelPicker(Activity activity) {
        super(activity);
    }

    /** In sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /** In px. */
    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
    }

    /** The wheels always share the width equally. */
    public void setUseWeight(boolean useWeight) {
    }

    protected NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                activity.getResources().getDisplayMetrics()));
        wheel.setTextColor(textColor);
        wheel.setPadding(textPadding, 0, textPadding, 0);
        return wheel;
    }

    /** Shows min..max on the wheel with value (kept within them) selected. */
    protected void fill(NumberPicker wheel, int min, int max, int value) {
        max = Math.max(min, max);
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = twoDigits(min + i);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(min, Math.min(max, value)));
        wheel.setWrapSelectorWheel(!cycleDisable);
    }

    protected static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
