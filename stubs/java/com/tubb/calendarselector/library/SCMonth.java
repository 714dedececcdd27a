// Stand-in for the SCMonth API of com.tubb.calendarselector (not served): only the members this app calls.
package com.tubb.calendarselector.library;

import java.util.Calendar;

/** A month of a year; month 1-12. Weeks start on Sunday. */
public class SCMonth {

    private final int year;
    private final int month;

    public SCMonth(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /** Column of the 1st in its week: 1 for Sunday ... 7 for Saturday. */
    public int getFirstdayOfWeekPosInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    int getDayCount() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
