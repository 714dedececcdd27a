/*
 * Describes one package offer: many flag and text fields kept as raw strings, a weekday string
 * list, three LimitTime lists, and a list of ProData groups, each holding ProList options. ProData
 * has two extra fields, position and totalPrice, that nothing here sets, so they stay 0 until a
 * caller writes them. ProList is Comparable and orders options by their parsed price, which lets a
 * caller sort an option group with Collections.sort. The outer class is not Serializable, while
 * both nested classes are, so the groups can be serialized without the whole package.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every scalar field is a string, including ids, prices, times and flags, and each accessor
 * returns or sets its own field with no conversion.
 */
public class PackageDetailsBean {

    /**
     * Every is_ field is a string rather than a boolean, so tests on them must compare text; this
     * class interprets none of them.
     */
    private String is_effective;
    private String one_sort;
    private String bespeak_other;
    private String id;
    private String two_sort;
    /**
     * use_min and use_max are strings that are neither parsed nor checked against each other here,
     * so a minimum above the maximum is stored as given.
     */
    private String use_max;
    private String is_available;
    private String use_min;
    private String group_name;
    private String effective_time;
    private String is_invoice;
    private String description;
    private String group_price;
    private String is_consume;
    /**
     * price and group_price are separate strings. Neither is derived here from the ProList prices
     * or from ProData.totalPrice.
     */
    private String price;
    private String group_type;
    private String g_id;
    private String token;
    private String is_delay;
    private String is_overlying;
    private String x_id;
    private String is_holiday;
    private String overlying_other;

    /**
     * Null until setProData runs. getProData returns the stored list itself, so changes made
     * through it change this bean.
     */
    private List<ProData> proData;
    private String img_url;
    private String is_bespeak;
    private String a_id;
    private String group_description;//产品描述

    /**
     * week_time is a string list, while available_time and consumeTime are LimitTime lists; none
     * of them is checked here for overlap or order.
     */
    private List<String> week_time;
    private List<LimitTime> available_time;
    /**
     * Uses camel case where its neighbours use underscores, so a mapping by name must use this
     * exact spelling.
     */
    private List<LimitTime> consumeTime;

    public String getGroup_description() {
        return group_description;
    }

    public void setGroup_description(String group_description) {
        this.group_description = group_description;
    }

    public String getBespeak_other() {
        return bespeak_other;
    }

    public void setBespeak_other(String bespeak_other) {
        this.bespeak_other = bespeak_other;
    }

    public String getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(String is_invoice) {
        this.is_invoice = is_invoice;
    }

    public String getIs_overlying() {
        return is_overlying;
    }

    public void setIs_overlying(String is_overlying) {
        this.is_overlying = is_overlying;
    }

    public String getOverlying_other() {
        return overlying_other;
    }

    public void setOverlying_other(String overlying_other) {
        this.overlying_other = overlying_other;
    }

    public String getIs_delay() {
        return is_delay;
    }

    public void setIs_delay(String is_delay) {
        this.is_delay = is_delay;
    }

    public String getG_id() {
        return g_id;
    }

    public void setG_id(String g_id) {
        this.g_id = g_id;
    }

    public List<ProData> getProData() {
        return proData;
    }

    public void setProData(List<ProData> proData) {
        this.proData = proData;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getIs_bespeak() {
        return is_bespeak;
    }

    public void setIs_bespeak(String is_bespeak) {
        this.is_bespeak = is_bespeak;
    }

    public String getOne_sort() {
        return one_sort;
    }

    public void setOne_sort(String one_sort) {
        this.one_sort = one_sort;
    }

    public String getTwo_sort() {
        return two_sort;
    }

    public void setTwo_sort(String two_sort) {
        this.two_sort = two_sort;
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

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }


    public String getUse_min() {
        return use_min;
    }

    public void setUse_min(String use_min) {
        this.use_min = use_min;
    }

    public String getUse_max() {
        return use_max;
    }

    public void setUse_max(String use_max) {
        this.use_max = use_max;
    }

    public String getGroup_type() {
        return group_type;
    }

    public void setGroup_type(String group_type) {
        this.group_type = group_type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIs_effective() {
        return is_effective;
    }

    public void setIs_effective(String is_effective) {
        this.is_effective = is_effective;
    }

    public String getEffective_time() {
        return effective_time;
    }

    public void setEffective_time(String effective_time) {
        this.effective_time = effective_time;
    }

    public String getIs_available() {
        return is_available;
    }

    public void setIs_available(String is_available) {
        this.is_available = is_available;
    }

    public List<LimitTime> getAvailable_time() {
        return available_time;
    }

    public void setAvailable_time(List<LimitTime> available_time) {
        this.available_time = available_time;
    }

    public List<String> getWeek_time() {
        return week_time;
    }

    public void setWeek_time(List<String> week_time) {
        this.week_time = week_time;
    }

    public String getIs_consume() {
        return is_consume;
    }

    public void setIs_consume(String is_consume) {
        this.is_consume = is_consume;
    }

    public List<LimitTime> getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(List<LimitTime> consumeTime) {
        this.consumeTime = consumeTime;
    }

    public String getIs_holiday() {
        return is_holiday;
    }

    public void setIs_holiday(String is_holiday) {
        this.is_holiday = is_holiday;
    }

    /**
     * Static nested class, so it needs no enclosing PackageDetailsBean. spec_name, sort_id and
     * select_type are plain strings. position and totalPrice are primitives that default to 0 and
     * 0.0 and are written only by callers.
     */
    public static class ProData implements Serializable {
        private String spec_name;
        private List<ProList> proList;
        private String sort_id;
        private String select_type;
        /**
         * Being an int, it reads 0 until setPosition is called and is never null.
         */
        private int position;//记录选中数
        /**
         * A double, so a sum of prices parsed from strings can carry rounding error; for example,
         * 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double totalPrice;//需要选择的所有套餐价格计算

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getSort_id() {
            return sort_id;
        }

        public void setSort_id(String sort_id) {
            this.sort_id = sort_id;
        }

        public List<ProList> getProList() {
            return proList;
        }

        public void setProList(List<ProList> proList) {
            this.proList = proList;
        }

        public String getSelect_type() {
            return select_type;
        }

        public void setSelect_type(String select_type) {
            this.select_type = select_type;
        }
    }

    /**
     * Static nested option item. price is a string and number is an int defaulting to 0; only
     * price takes part in compareTo.
     */
    public static class ProList implements Serializable, Comparable<ProList> {
        private String spec_name;
        private String type;
        private String p_id;
        private String spec_id;
        private String spec_name_two;
        private String price;
        /**
         * An int, so it starts at 0 and is never null, unlike the string fields.
         */
        private int number;

        public String getSpec_name_two() {
            return spec_name_two;
        }

        public void setSpec_name_two(String spec_name_two) {
            this.spec_name_two = spec_name_two;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getP_id() {
            return p_id;
        }

        public void setP_id(String p_id) {
            this.p_id = p_id;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }


        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        // Sorts by price, highest first
        @Override
        public int compareTo(ProList o) {
            // Parses both prices and subtracts them. For "30" against "20" the difference 10 is
            // positive, giving -1, so "30" comes first. Equal prices give 0, and List.sort keeps
            // such items in their relative order. A null price throws NullPointerException and a
            // non-numeric one throws NumberFormatException, so every option in a list being sorted
            // needs a numeric price.
            return Double.parseDouble(getPrice())-Double.parseDouble(o.getPrice())>0?-1:Double.parseDouble(getPrice())-Double.parseDouble(o.getPrice())<0?1:0;
        }
    }
}
