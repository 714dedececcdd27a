/*
 * Groups a named list of ComboLibTwoBean items with a selectNumber counter, which starts at 0 and
 * changes only through setSelectNumber.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class ComboLibOneBean {
    private String name;
    private List<ComboLibTwoBean> mComboLibTwoBeen;
    private int selectNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ComboLibTwoBean> getComboLibTwoBeen() {
        return mComboLibTwoBeen;
    }

    public int getSelectNumber() {
        return selectNumber;
    }

    public void setSelectNumber(int selectNumber) {
        this.selectNumber = selectNumber;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getComboLibTwoBeen.
     */
    public void setComboLibTwoBeen(List<ComboLibTwoBean> comboLibTwoBeen) {
        mComboLibTwoBeen = comboLibTwoBeen;
    }
}
