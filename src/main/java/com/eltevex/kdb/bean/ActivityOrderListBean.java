/*
 * Wraps a single list of OrderListBusinessBean entries; the getter returns the stored list itself,
 * or null until it is set.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class ActivityOrderListBean {

    private List<OrderListBusinessBean> list;

    public List<OrderListBusinessBean> getList() {
        return list;
    }

    public void setList(List<OrderListBusinessBean> list) {
        this.list = list;
    }

}
