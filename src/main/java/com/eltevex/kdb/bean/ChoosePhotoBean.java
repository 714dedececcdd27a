/*
 * Read-only pair of the strings cid and cimg, with no setters.
 */
package com.eltevex.kdb.bean;

public class ChoosePhotoBean {
    private String cid;
    private String cimg;

    public String getCid() {
        return cid;
    }

    public String getCimg() {
        return cimg;
    }
}
