// Stand-in for the WheelView API of com.bigkoo.pickerview (not served in the form the app calls): only the members this app calls.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

/** A wheel of the adapter's items (their toString); turning it reports the new index. */
public class WheelView extends NumberPicker {

    private boolean cyclic = true;
    private ArrayWheelAdapter adapter;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        // An empty adapter still gives one blank row at index 0 here, because NumberPicker rejects
        // a maximum below 0. The library's wheel draws no rows then.
        String[] labels = new String[Math.max(1, adapter.getItemsCount())];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = i < adapter.getItemsCount() ? String.valueOf(adapter.getItem(i)) : "";
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setWrapSelectorWheel(cyclic);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public ArrayWheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        setValue(currentItem);
    }

    public int getCurrentItem() {
        return getValue();
    }

    /** In sp. */
    @Override
    public void setTextSize(float size) {
        super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onItemSelected(newVal);
            }
        });
    }
}
