// Stand-in for the MonthView API of com.tubb.calendarselector (not served): only the members this app calls.
package com.tubb.calendarselector.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tubb.calendarselector.custom.DayViewHolder;
import com.tubb.calendarselector.custom.DayViewInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * The days of one month in seven columns (Sunday first), each week row followed by the inflater's
 * horizontal decor if it gives one. Tapping a day goes to the bound CalendarSelector.
 */
public class MonthView extends ViewGroup {

    private SCMonth month;
    private final List<DayViewHolder> dayHolders = new ArrayList<>();
    private View[] horizontalDecors = new View[0];
    CalendarSelector selector;

    public MonthView(Context context) {
        super(context);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSCMonth(SCMonth scMonth, DayViewInflater inflater) {
        month = scMonth;
        removeAllViews();
        dayHolders.clear();
        for (int day = 1; day <= scMonth.getDayCount(); day++) {
            DayViewHolder holder = inflater.inflateDayView(this);
            final FullDay fullDay = new FullDay(scMonth.getYear(), scMonth.getMonth(), day);
            holder.getDayView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selector != null) {
                        selector.onDayClick(fullDay);
                    }
                }
            });
            addView(holder.getDayView());
            dayHolders.add(holder);
        }
        horizontalDecors = new View[getRowCount()];
        for (int row = 0; row < horizontalDecors.length; row++) {
            DayViewInflater.Decor decor = inflater.inflateHorizontalDecor(this, row, horizontalDecors.length);
            if (decor != null) {
                horizontalDecors[row] = decor.getDecorView();
                addView(decor.getDecorView());
            }
        }
        refresh();
    }

    void refresh() {
        for (int i = 0; i < dayHolders.size(); i++) {
            FullDay day = new FullDay(month.getYear(), month.getMonth(), i + 1);
            dayHolders.get(i).setCurrentMonthDayText(day, selector != null && selector.isSelected(day));
        }
    }

    public int getDayWidth() {
        return getMeasuredWidth() / 7;
    }

    /** How many days the last week row holds (1-7). */
    public int getCurrentMonthLastRowDayCount() {
        int count = (month.getFirstdayOfWeekPosInMonth() - 1 + month.getDayCount()) % 7;
        return count == 0 ? 7 : count;
    }

    public View getLastHorizontalDecor() {
        return horizontalDecors.length == 0 ? null : horizontalDecors[horizontalDecors.length - 1];
    }

    private int getRowCount() {
        return (month.getFirstdayOfWeekPosInMonth() - 1 + month.getDayCount() + 6) / 7;
    }

    private int rowHeight;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int dayWidth = width / 7;
        rowHeight = 0;
        for (DayViewHolder holder : dayHolders) {
            holder.getDayView().measure(MeasureSpec.makeMeasureSpec(dayWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            rowHeight = Math.max(rowHeight, holder.getDayView().getMeasuredHeight());
        }
        if (rowHeight == 0) {
            rowHeight = dayWidth;
        }
        for (DayViewHolder holder : dayHolders) {
            holder.getDayView().measure(MeasureSpec.makeMeasureSpec(dayWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
        }
        int height = rowHeight * horizontalDecors.length;
        for (View decor : horizontalDecors) {
            if (decor != null) {
                decor.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height += decor.getMeasuredHeight();
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int dayWidth = getDayWidth();
        int offset = month == null ? 0 : month.getFirstdayOfWeekPosInMonth() - 1;
        int top = 0;
        for (int row = 0; row < horizontalDecors.length; row++) {
            for (int col = 0; col < 7; col++) {
                int index = row * 7 + col - offset;
                if (index >= 0 && index < dayHolders.size()) {
                    dayHolders.get(index).getDayView().layout(col * dayWidth, top, (col + 1) * dayWidth, top + rowHeight);
                }
            }
            top += rowHeight;
            View decor = horizontalDecors[row];
            if (decor != null) {
                decor.layout(0, top, getMeasuredWidth(), top + decor.getMeasuredHeight());
                top += decor.getMeasuredHeight();
            }
        }
    }
}
