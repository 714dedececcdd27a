// Stand-in for the DayViewHolder API of com.tubb.calendarselector (not served): what a DayViewInflater returns for one day.
package com.tubb.calendarselector.custom;

import android.view.View;

import com.tubb.calendarselector.library.FullDay;

public abstract class DayViewHolder {

    protected final View mDayView;

    public DayViewHolder(View dayView) {
        mDayView = dayView;
    }

    public View getDayView() {
        return mDayView;
    }

    /** Shows day; isSelected when it lies in the picked segment (or is its start). */
    public abstract void setCurrentMonthDayText(FullDay day, boolean isSelected);
}
