/*
 * Serializable order receipt holding order number, time, product name and lines, write count,
 * consume codes, pay method, buyer name and mobile, and several amounts. The empty constructor
 * leaves every field null. The four-argument constructor fills only order_id, consumeTime,
 * productName and actAmount, so all other getters return null on such an instance.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsBean implements Serializable {

    private String order_id;
    private String consumeTime;
    private String productName;
    /**
     * Line items, each with name, num and price strings. This is null on instances made by the
     * four-argument constructor.
     */
    private List<ProductData> productData;
    private String writeNum;
    /**
     * A list of strings rather than a single code. It is null on instances made by the
     * four-argument constructor.
     */
    private List<String> consumeCode;
    private String pay_method;
    private String username;
    private String mobile;
    /**
     * Every amount here is a string, so totals or differences need parsing first.
     */
    private String advertAmount;
    private String totalAmount;
    private String cashAmount;
    private String actAmount;
    private String promotion;
    private String service;

    public OrderDetailsBean() {
    }

    /** A receipt of an order held elsewhere (a hotel order): number, time, name and the amount paid. */
    public OrderDetailsBean(String order_id, String consumeTime, String productName, String actAmount) {
        this.order_id = order_id;
        this.consumeTime = consumeTime;
        this.productName = productName;
        this.actAmount = actAmount;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public String getProductName() {
        return productName;
    }

    public List<ProductData> getProductData() {
        return productData;
    }

    public String getWriteNum() {
        return writeNum;
    }

    public List<String> getConsumeCode() {
        return consumeCode;
    }

    public String getPay_method() {
        return pay_method;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAdvertAmount() {
        return advertAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public String getActAmount() {
        return actAmount;
    }

    public String getPromotion() {
        return promotion;
    }

    public String getService() {
        return service;
    }

    /**
     * Must be Serializable too, since the outer class holds a list of these and serializes it.
     */
    public static class ProductData implements Serializable {
        private String name;
        private String num;
        private String price;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }
    }
}
