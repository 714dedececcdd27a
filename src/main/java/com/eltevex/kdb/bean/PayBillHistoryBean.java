/*
 * Read-only record of id, update_time, discount, validate and status, all strings, so discount and
 * status are compared as text or parsed first.
 */
package com.eltevex.kdb.bean;

public class PayBillHistoryBean {

    private String id;
    private String update_time;
    private String discount;
    private String validate;
    private String status;

    public String getId() {
        return id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getDiscount() {
        return discount;
    }

    public String getValidate() {
        return validate;
    }

    public String getStatus() {
        return status;
    }
}
