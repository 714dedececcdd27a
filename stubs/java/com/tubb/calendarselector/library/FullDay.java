// Stand-in for the FullDay API of com.tubb.calendarselector (not served): only the members this app calls.
package com.tubb.calendarselector.library;

/** A date; month 1-12. */
public class FullDay {

    private final int year;
    private final int month;
    private final int day;

    public FullDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
