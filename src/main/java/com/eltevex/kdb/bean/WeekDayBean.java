/*
 * A day label with its number and a selection flag; the constructor sets all three, and only the
 * flag can change afterwards, through setSelect.
 */
package com.eltevex.kdb.bean;

public class WeekDayBean {

    private String day;
    private int number;
    private boolean select;

    public WeekDayBean(String day, int number, boolean select) {
        this.day = day;
        this.number = number;
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getDay() {
        return day;
    }

    public int getNumber() {
        return number;
    }
}
