/*
 * Flat order row with an int type and status, a double ratio, and string fields for names, ids,
 * amounts, counts, times, sale_price, money and mobile. type is the only field with a setter.
 */
package com.eltevex.kdb.bean;

public class OrderListBusinessBean {

    /**
     * Can be overwritten through setType after the row is read; status has no setter.
     */
    private int type;
    private int status;
    private String name;
    private String order_id;
    private String p_id;
    private String actAmount;
    private String totalAmount;
    private String counts;
    private String dis_num;
    private String time;
    private String pay_time;
    private String sale_price;
    private String product_name;
    private String money;
    /**
     * The one floating-point field. The amounts are strings, so combining them with ratio requires
     * parsing them first.
     */
    private double ratio;
    private String mobile;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getP_id() {
        return p_id;
    }

    public String getActAmount() {
        return actAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getCounts() {
        return counts;
    }

    public String getDis_num() {
        return dis_num;
    }

    public String getTime() {
        return time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getMoney() {
        return money;
    }

    public double getRatio() {
        return ratio;
    }

    public String getMobile() {
        return mobile;
    }
}
