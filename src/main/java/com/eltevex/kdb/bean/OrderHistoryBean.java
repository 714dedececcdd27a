/*
 * Holds one order history row as seven strings, set and read through plain accessors with no
 * parsing or checks.
 */
package com.eltevex.kdb.bean;

public class OrderHistoryBean {

    private String objName;
    private String time;
    private String type;
    private String order_id;
    /**
     * Amounts and counts are strings, so as text "9" sorts after "10"; parse them before comparing
     * or adding.
     */
    private String orderAmount;
    private String useCounts;
    /**
     * Unlike the other fields, this one starts with a capital letter. setActAmount can assign it
     * without this because the parameter actAmount differs in case.
     */
    private String ActAmount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }


    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getUseCounts() {
        return useCounts;
    }

    public void setUseCounts(String useCounts) {
        this.useCounts = useCounts;
    }

    public String getActAmount() {
        return ActAmount;
    }

    public void setActAmount(String actAmount) {
        ActAmount = actAmount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
