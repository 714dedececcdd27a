/*
 * A mutable message carrying a sort_name, an id and a DishesDataBean, each set by its own setter
 * after the no-argument constructor. Any field left unset reads as null, so receivers should check
 * before use.
 */
package com.eltevex.kdb.event;

import com.eltevex.kdb.bean.DishesDataBean;

public class DishesBeanEvent {
    private String sort_name;
    private String id;
    private DishesDataBean dishesData;

    public String getSort_name() {
        return sort_name;
    }

    public void setSort_name(String sort_name) {
        this.sort_name = sort_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DishesDataBean getDishesData() {
        return dishesData;
    }

    public void setDishesData(DishesDataBean dishesData) {
        this.dishesData = dishesData;
    }
}
