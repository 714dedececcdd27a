/*
 * Option built in code from a day label, an int id and a selection flag. Only the day label has a
 * getter.
 */
package com.eltevex.kdb.bean;

public class CouponTypeBean {
    private String day;
    private int id;
    private boolean isSelect;

    public CouponTypeBean(String day, int id, boolean isSelect) {
        this.day = day;
        this.id = id;
        this.isSelect = isSelect;
    }

    public String getDay() {
        return day;
    }
}
