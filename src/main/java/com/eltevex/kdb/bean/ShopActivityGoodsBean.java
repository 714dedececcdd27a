/*
 * Wraps a single list of ActivityProBean items; getList returns null until setList is called.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class ShopActivityGoodsBean {
    private List<ActivityProBean> list;

    public List<ActivityProBean> getList() {
        return list;
    }

    public void setList(List<ActivityProBean> list) {
        this.list = list;
    }
}
