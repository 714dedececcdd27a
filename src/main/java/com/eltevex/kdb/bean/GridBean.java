/*
 * Pairs an int imageUrl with a textName; both come from the constructor, but only textName can be
 * changed afterwards, as imageUrl has no setter.
 */
package com.eltevex.kdb.bean;

public class GridBean {
    private int imageUrl;
    private String textName;

    public GridBean(int imageUrl, String textName) {
        this.imageUrl = imageUrl;
        this.textName = textName;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public String getTextName() {
        return textName;
    }

    public void setTextName(String textName) {
        this.textName = textName;
    }
}
