/*
 * Read-only record of time, mobile, consume_code, counts and order_id strings. counts is text, so
 * it must be parsed before any arithmetic.
 */
package com.eltevex.kdb.bean;

public class OrderListDetailBean {

    private String time;
    private String mobile;
    private String consume_code;
    private String counts;
    private String order_id;

    public String getTime() {
        return time;
    }

    public String getMobile() {
        return mobile;
    }

    public String getConsume_code() {
        return consume_code;
    }

    public String getCounts() {
        return counts;
    }

    public String getOrder_id() {
        return order_id;
    }
}
