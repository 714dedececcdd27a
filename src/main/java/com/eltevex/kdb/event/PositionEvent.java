/*
 * Despite the field name, it carries a DishesDataBean, not an index, set once in the constructor.
 */
package com.eltevex.kdb.event;

import com.eltevex.kdb.bean.DishesDataBean;

public class PositionEvent {
    private DishesDataBean position;

    public PositionEvent(DishesDataBean position) {
        this.position = position;
    }

    public DishesDataBean getPosition() {
        return position;
    }
}
