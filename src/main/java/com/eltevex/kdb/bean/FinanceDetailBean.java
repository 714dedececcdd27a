/*
 * Carries one finance detail payload as a tree of plain beans: two independent WithDataPrice
 * slots, a TodayData pair and a list of TypePrice entries hang off the outer object. Every
 * accessor only stores or returns its field. All amounts stay in the String form they were given,
 * so any parsing or arithmetic happens in the caller. The outer class and all three inner types
 * are Serializable, so the tree can be written out in one piece.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;
import java.util.List;

public class FinanceDetailBean implements Serializable {
    /**
     * Stored apart from withDataPrice further down; both hold the same type, but setting one never
     * fills or changes the other.
     */
    private WithDataPrice priceData;
    private TodayData todayData;

    public WithDataPrice getPriceData() {
        return priceData;
    }

    public void setPriceData(WithDataPrice priceData) {
        this.priceData = priceData;
    }

    public TodayData getTodayData() {
        return todayData;
    }

    public void setTodayData(TodayData todayData) {
        this.todayData = todayData;
    }

    /**
     * Non-static inner class: each instance keeps a hidden reference to an enclosing
     * FinanceDetailBean and is created as outer.new WithDataPrice(), and serializing it also
     * serializes that enclosing object.
     */
    public class WithDataPrice implements Serializable {
        private String total;
        private String with;
        private String other;
        private String price;
        private String not_price;

        public String getNot_price() {
            return not_price;
        }

        public void setNot_price(String not_price) {
            this.not_price = not_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTotal() {
            return total;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getOther() {
            return other;
        }

        public void setWith(String with) {
            this.with = with;
        }

        public String getWith() {
            return with;
        }

        /**
         * is_with stays false, and msg and next_with_time stay null, until their setters run.
         */
        private boolean is_with;
        private String msg;
        private String next_with_time;

        public boolean is_with() {
            return is_with;
        }

        public void setIs_with(boolean is_with) {
            this.is_with = is_with;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }

        public void setNext_with_time(String next_with_time) {
            this.next_with_time = next_with_time;
        }

        public String getNext_with_time() {
            return next_with_time;
        }
    }


    /**
     * Non-static inner class like WithDataPrice; allPrice and hourPrice are plain Strings with no
     * format check.
     */
    public class TodayData implements Serializable {
        private String allPrice;
        private String hourPrice;

        public String getAllPrice() {
            return allPrice;
        }

        public void setAllPrice(String allPrice) {
            this.allPrice = allPrice;
        }

        public String getHourPrice() {
            return hourPrice;
        }

        public void setHourPrice(String hourPrice) {
            this.hourPrice = hourPrice;
        }

    }

    private WithDataPrice withDataPrice;

    public void setWithDataPrice(WithDataPrice withDataPrice) {
        this.withDataPrice = withDataPrice;
    }

    public WithDataPrice getWithDataPrice() {
        return withDataPrice;
    }

    /**
     * Null until set; the setter keeps the caller's list reference, so later changes to that list
     * show through getTypePrice.
     */
    private List<TypePrice> typePrice;
    public void setTypePrice(List<TypePrice> typePrice) {
        this.typePrice = typePrice;
    }

    public List<TypePrice> getTypePrice() {
        return typePrice;
    }
    public class TypePrice implements Serializable {
        private String type;

        public void setType(String type) {
            this.type = type;
        }

        /**
         * An int id, so it reads 0 when never set, unlike the String fields beside it, which read
         * null.
         */
        private int t_id;

        public String getType() {
            return type;
        }

        public void setT_id(int t_id) {
            this.t_id = t_id;
        }

        public int getT_id() {
            return t_id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        private String price;
    }
}
