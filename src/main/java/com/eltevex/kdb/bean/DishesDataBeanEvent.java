/*
 * Pairs a DishesDataBean with a boolean AddOrDel flag, both set in the constructor. The bean
 * reference is kept as passed, so later changes to that bean show through the event.
 */
package com.eltevex.kdb.bean;

public class DishesDataBeanEvent {
    private boolean AddOrDel;
    private DishesDataBean mDishesDataBean;

    public DishesDataBeanEvent(boolean addOrDel, DishesDataBean dishesDataBean) {
        AddOrDel = addOrDel;
        mDishesDataBean = dishesDataBean;
    }

    public boolean isAddOrDel() {
        return AddOrDel;
    }

    public void setAddOrDel(boolean addOrDel) {
        AddOrDel = addOrDel;
    }

    public DishesDataBean getDishesDataBean() {
        return mDishesDataBean;
    }

    public void setDishesDataBean(DishesDataBean dishesDataBean) {
        mDishesDataBean = dishesDataBean;
    }
}
