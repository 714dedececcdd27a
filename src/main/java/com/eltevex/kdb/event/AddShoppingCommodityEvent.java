/*
 * Pairs a DishesDataBean with a price string, both fixed at construction. The price travels beside
 * the bean rather than inside it.
 */
package com.eltevex.kdb.event;

import com.eltevex.kdb.bean.DishesDataBean;

public class AddShoppingCommodityEvent {
    private DishesDataBean dataBean;
    private String price;

    public AddShoppingCommodityEvent(DishesDataBean dataBean, String price) {
        this.dataBean = dataBean;
        this.price = price;
    }

    public DishesDataBean getDataBean() {
        return dataBean;
    }

    public String getPrice() {
        return price;
    }
}
