/*
 * Read-only holder for one goods item: image, unit_id, unit, product name, cost, buyer and
 * description, all kept as strings. Nothing in the class assigns these fields, so they are filled
 * from outside it.
 */
package com.eltevex.kdb.bean;

public class ActivityGoodsBean {
    private String img;
    private String unit_id;
    private String unit;
    private String product_name;
    private String cost;
    private String buyer;
    private String description;

    public String getImg() {
        return img;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public String getUnit() {
        return unit;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getCost() {
        return cost;
    }

    public String getBuyer() {
        return buyer;
    }

    public String getDescription() {
        return description;
    }
}
