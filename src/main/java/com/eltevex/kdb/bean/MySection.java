/*
 * Row in a sectioned list. Header rows are built from a header string and an isMore flag, and
 * content rows wrap a ComboLibTwoBean. The number and position values start at 0 and are set later
 * through their setters.
 */
package com.eltevex.kdb.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MySection extends SectionEntity<ComboLibTwoBean> {

    /**
     * Only the header constructor sets this; content rows leave it false.
     */
    private boolean isMore;
    private int number;
    private int position;

    public MySection(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }

    public MySection(ComboLibTwoBean comboLibTwoBean) {
        super(comboLibTwoBean);
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
