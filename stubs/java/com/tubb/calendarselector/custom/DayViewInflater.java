// Stand-in for the DayViewInflater API of com.tubb.calendarselector (not served): only the members this app calls.
package com.tubb.calendarselector.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Makes the views a MonthView shows: one per day, and optionally a line under each week row. */
public abstract class DayViewInflater {

    protected final Context mContext;
    protected final LayoutInflater mLayoutInflater;

    public DayViewInflater(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public abstract DayViewHolder inflateDayView(ViewGroup container);

    /** The view under week row (0-based) of totalRow rows, or null for none. */
    public Decor inflateHorizontalDecor(ViewGroup container, int row, int totalRow) {
        return null;
    }

    public static class Decor {
        private final View decorView;

        public Decor(View decorView) {
            this.decorView = decorView;
        }

        public View getDecorView() {
            return decorView;
        }
    }
}
