/*
 * Holds two string ids, s_id and sort_id, with plain accessors and no checks; both stay null until
 * set.
 */
package com.eltevex.kdb.bean;

public class AddClassifyBean {

    private String s_id;
    private String sort_id;

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public String getSort_id() {
        return sort_id;
    }

    public void setSort_id(String sort_id) {
        this.sort_id = sort_id;
    }
}
