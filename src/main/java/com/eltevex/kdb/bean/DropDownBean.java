/*
 * Menu entry holding a name, set once in the constructor, and a public isSelect flag that starts
 * false.
 */
package com.eltevex.kdb.bean;

public class DropDownBean {
    private String name;
    public boolean isSelect;

    public DropDownBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
