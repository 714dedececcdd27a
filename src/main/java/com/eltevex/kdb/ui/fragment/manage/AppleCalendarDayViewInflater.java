/*
 * Gives the calendar library a plain TextView for every day cell and a thin grey line as the
 * decoration under each row. The holder recolours a cell from the selection flag it receives on
 * each bind.
 */
package com.eltevex.kdb.ui.fragment.manage;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tubb.calendarselector.custom.DayViewHolder;
import com.tubb.calendarselector.custom.DayViewInflater;
import com.tubb.calendarselector.library.FullDay;

/**
 * Day cells of the date range calendar: the day number, blue when it lies in the picked range, and
 * a grey line under each week row.
 */
public class AppleCalendarDayViewInflater extends DayViewInflater {

    public AppleCalendarDayViewInflater(Context context) {
        super(context);
    }

    @Override
    public DayViewHolder inflateDayView(ViewGroup container) {
        TextView dayView = new TextView(mContext);
        dayView.setGravity(Gravity.CENTER);
        dayView.setTextSize(16);
        // setPadding takes pixels while setTextSize(16) is in sp, so the cell's padding and its
        // text scale differently with screen density.
        dayView.setPadding(0, 24, 0, 24);
        return new AppleDayViewHolder(dayView);
    }

    @Override
    public Decor inflateHorizontalDecor(ViewGroup container, int row, int totalRow) {
        // row and totalRow are unused, so every row gets the same 1-pixel line, the last row
        // included.
        View line = new View(mContext);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return new Decor(line);
    }

    private static class AppleDayViewHolder extends DayViewHolder {
        private final TextView tvDay;

        AppleDayViewHolder(TextView dayView) {
            super(dayView);
            tvDay = dayView;
        }

        @Override
        public void setCurrentMonthDayText(FullDay day, boolean isSelected) {
            // Colours are set on every bind because cells are reused: a selected cell gets white
            // text on blue, any other cell dark text on a transparent background.
            tvDay.setText(String.valueOf(day.getDay()));
            tvDay.setTextColor(isSelected ? Color.WHITE : Color.parseColor("#323232"));
            tvDay.setBackgroundColor(isSelected ? Color.parseColor("#2F81F9") : Color.TRANSPARENT);
        }
    }
}
