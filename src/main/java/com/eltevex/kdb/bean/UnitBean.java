/*
 * A unit with an id and name, plus a public isSelect flag that setSelect writes and callers may
 * also read directly.
 */
package com.eltevex.kdb.bean;

public class UnitBean {

    private String id;
    private String unit;
    public boolean isSelect;

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getId() {
        return id;
    }

    public String getUnit() {
        return unit;
    }
}
