/*
 * Pairs a count, kept as text, with a list of ActivityProBean items; nothing ties count to the
 * list's size, so the two can disagree.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class TwoProBean {
    private String count;
    private List<ActivityProBean> list;


    public void setList(List<ActivityProBean> list) {
        this.list = list;
    }

    public List<ActivityProBean> getList() {
        return list;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }
}
