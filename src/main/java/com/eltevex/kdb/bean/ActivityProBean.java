/*
 * Serializable product record with id, product_name, cost, buyer, img, examine_status and type,
 * all strings. Because it is Serializable, an instance can be placed whole into an Intent extra or
 * a Bundle.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;

public class ActivityProBean implements Serializable {
    private String id;
    private String product_name;
    private String cost;
    private String buyer;
    private String img;
    private String examine_status;
    private String type;

    public String getId() {
        return id;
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

    public String getImg() {
        return img;
    }

    public String getExamine_status() {
        return examine_status;
    }

    public String getType() {
        return type;
    }

    /**
     * This is the only setter, so type is the one value callers can change after the record is
     * read.
     */
    public void setType(String type) {
        this.type = type;
    }
}
