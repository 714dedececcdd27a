/*
 * Read-only record of price, remarks, order_id, pry_time, pay_method and store_name, all strings.
 * With no setters or constructor, its fields are filled only by reflection, as Gson does.
 */
package com.eltevex.kdb.bean;

public class VerificationResultBean {

    private String price;
    private String remarks;
    private String order_id;
    private String pry_time;
    private String pay_method;
    private String store_name;

    public String getPrice() {
        return price;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPry_time() {
        return pry_time;
    }

    public String getPay_method() {
        return pay_method;
    }

    public String getStore_name() {
        return store_name;
    }
}
