/*
 * Mutable holder for one record made of string ids, a token, an is_new flag and a price, plus two
 * lists of FullData entries. No method computes anything. Each getter returns the same reference
 * its setter stored, so lists are shared with the caller, and every field is null until it is set.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class ActivityBean {

    private String is_new;
    private String a_id;
    private String token;
    private String x_id;
    /**
     * actData and fullData use the same element type; nothing here keeps them apart or compares
     * their sizes.
     */
    private List<FullData> actData;
    /**
     * The price is text, so a caller must parse it before doing arithmetic; a null or non-numeric
     * value fails at that parse.
     */
    private String price;
    private List<FullData> fullData;

    public String getIs_new() {
        return is_new;
    }

    public List<FullData> getActData() {
        return actData;
    }

    public void setActData(List<FullData> actData) {
        this.actData = actData;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<FullData> getFullData() {
        return fullData;
    }

    public void setFullData(List<FullData> fullData) {
        this.fullData = fullData;
    }

    public String getA_id() {
        return a_id;
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getX_id() {
        return x_id;
    }

    public void setX_id(String x_id) {
        this.x_id = x_id;
    }

    /**
     * FullData is static, so it can be built on its own, unlike the non-static inner classes in
     * the other beans.
     */
    public static class FullData {
        private String price;
        private String id;
        private String max_price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMax_price() {
            return max_price;
        }

        public void setMax_price(String max_price) {
            this.max_price = max_price;
        }
    }

}
