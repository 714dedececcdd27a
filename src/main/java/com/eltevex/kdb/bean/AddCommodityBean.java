/*
 * Holds one string, dishes_id, with a plain getter and setter; it is null until set.
 */
package com.eltevex.kdb.bean;

public class AddCommodityBean {

    private String dishes_id;

    public String getDishes_id() {
        return dishes_id;
    }

    public void setDishes_id(String dishes_id) {
        this.dishes_id = dishes_id;
    }
}
