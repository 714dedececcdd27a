/*
 * Describes one group item as a tree: top-level fields for names, sorts, prices and usage limits,
 * a RuleData with its rules, and a Content list in which each Content carries a sort id and name
 * plus its ProData items. Each accessor only stores or returns its field; nothing here
 * cross-checks values, such as whether a ProData's sort_id matches the Content holding it. Flags
 * and numbers are kept as Strings and read null until set. None of these classes is Serializable.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class GroupDetailBean {
    private String id;
    private String group_name;
    private String img_url;
    private String one_sort;
    /**
     * one_sort and two_sort are separate Strings; nothing here links them or derives sortName from
     * them.
     */
    private String two_sort;
    /**
     * price and group_price are separate Strings; no method here derives one from the other or
     * checks their order.
     */
    private String price;
    private String group_price;
    /**
     * use_min and use_max are kept as Strings with no check that min is below max; parse both
     * before comparing, since as text "10" sorts before "9".
     */
    private String use_min;
    private String use_max;
    private String group_type;  //0-多选 1-单选
    private String sortName; //商品分类名称

    /**
     * Null until setRuleData runs; callers reading rule flags must check it first or hit a
     * NullPointerException.
     */
    private RuleData ruleData;
    /**
     * Holds the Content groups in the order given; the setter keeps the caller's list reference
     * rather than copying it.
     */
    private List<Content> content;

    public String getGroup_description() {
        return group_description;
    }

    public void setGroup_description(String group_description) {
        this.group_description = group_description;
    }

    /**
     * group_description is separate from description further down; each has its own accessor pair
     * and setting one leaves the other as it was.
     */
    private String group_description;
    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public BankData getBankData() {
        return bankData;
    }

    public void setBankData(BankData bankData) {
        this.bankData = bankData;
    }

    /**
     * Only stored and returned here; no method in this class reads it.
     */
    private BankData bankData;

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    private String description;
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setOne_sort(String one_sort) {
        this.one_sort = one_sort;
    }

    public String getOne_sort() {
        return one_sort;
    }

    public void setTwo_sort(String two_sort) {
        this.two_sort = two_sort;
    }

    public String getTwo_sort() {
        return two_sort;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setUse_min(String use_min) {
        this.use_min = use_min;
    }

    public String getUse_min() {
        return use_min;
    }

    public void setUse_max(String use_max) {
        this.use_max = use_max;
    }

    public String getUse_max() {
        return use_max;
    }

    public void setGroup_type(String group_type) {
        this.group_type = group_type;
    }

    public String getGroup_type() {
        return group_type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setRuleData(RuleData ruleData) {
        this.ruleData = ruleData;
    }

    public RuleData getRuleData() {
        return ruleData;
    }
    /**
     * Non-static inner class for one item inside a Content list, created through an enclosing
     * GroupDetailBean as outer.new ProData().
     */
    public class ProData{
        private String id;
        private String g_id;
        private String sort_id;
        /**
         * is_repeat and select_type are String flags; values outside those listed on select_type
         * pass through unchecked.
         */
        private String is_repeat;
        private String select_type; //0-单品（"spec_id": 0; "number": 1）1-多规格（selectClassData）
        /**
         * Read and written only through setSpec_title and getSpec_title; no accessor carries the
         * field's own name.
         */
        private String spec_name;  //选择的规格
        private String dishes_name;
        private String p_id;
        /**
         * number, price and spec_id are Strings; convert number and price before arithmetic, for
         * example "2" and "3.50" must be parsed to give a total of 7.0.
         */
        private String number;
        private String price;
        private String spec_id;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setSort_id(String sort_id) {
            this.sort_id = sort_id;
        }

        public String getSort_id() {
            return sort_id;
        }

        public void setG_id(String g_id) {
            this.g_id = g_id;
        }

        public String getG_id() {
            return g_id;
        }

        public void setSelect_type(String select_type) {
            this.select_type = select_type;
        }

        public String getSelect_type() {
            return select_type;
        }

        public void setP_id(String p_id) {
            this.p_id = p_id;
        }

        public String getP_id() {
            return p_id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public void setIs_repeat(String is_repeat) {
            this.is_repeat = is_repeat;
        }

        public String getIs_repeat() {
            return is_repeat;
        }

        public void setDishes_name(String dishes_name) {
            this.dishes_name = dishes_name;
        }

        public String getDishes_name() {
            return dishes_name;
        }

        /**
         * Writes the spec_name field despite the method's name.
         */
        public void setSpec_title(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getSpec_title() {
            return spec_name;
        }
    }

    /**
     * Non-static inner class grouping ProData items under one sort id and sort name; the proData
     * list is null until set and is not copied.
     */
    public class Content{
        private String sort_id;
        private String sort_name;
        private List<ProData> proData;

        public void setSort_id(String sort_id) {
            this.sort_id = sort_id;
        }

        public String getSort_id() {
            return sort_id;
        }

        public void setSort_name(String sort_name) {
            this.sort_name = sort_name;
        }

        public String getSort_name() {
            return sort_name;
        }

        public void setProData(List<ProData> proData) {
            this.proData = proData;
        }

        public List<ProData> getProData() {
            return proData;
        }
    }

    /**
     * Non-static inner class whose every flag and number is a String that reads null until set, so
     * test flags with "1".equals(getIs_refund()), which treats null as not set instead of
     * throwing.
     */
    public class RuleData {
        private String id;  //券id
        private String p_id;
        /**
         * is_effective pairs with effective_time below, but nothing here requires effective_time
         * to be set when the flag is "1".
         */
        private String is_effective;  //是否生效时免费使用所有项目 0-否 1-是
        private String effective_time;  //该券免费生效时限
        private String is_available; //是否设置有效时间 0-否 1-是
        /**
         * available_time and consumeTime are two separate LimitTime lists; filling one leaves the
         * other null.
         */
        private List<LimitTime> available_time; //有效时间
        private String is_holiday;  //是否节假日可用 0-否 1-是
        private String is_consume; //是否设置核销时间 0-否 1-是
        private List<LimitTime> consumeTime; //核销节假日时间段
        private String is_cash; //是否兑现金 0-否 1-是
        private String is_give_change; //是否找零 0-否 1-是
        private String is_refund; //是否支持退款 0-否 1-是
        private String is_currency; //赠送误差(浮动)
        private String currency_other; //该券生效后需要约定多少天 (之外) 才能使用
        private String is_overlying; //是否与其他优惠券同时使用
        private String overlying_other; //不能与同类型优惠券叠加使用
        private String is_bespeak; //是否需要提前预约否 0-否 1-是
        private String bespeak_other; //需提前预约几天
        private String is_invoice; //是否提供发票 0-否 1-是
        private String is_other_discount; //叠加其他优惠
        private String other_discount; //其他无优惠项
        /**
         * Holds Week_time entries, each carrying one number String; the list is null until set.
         */
        private List<Week_time> week_time; //节假日时间
        private String create_time; //券创建时间
        private String type; //0-主页优惠券 1-主页礼物券


        /**
         * consumeTime uses camel case while its neighbours use underscores, so its accessors are
         * getConsumeTime and setConsumeTime.
         */
        public List<LimitTime> getConsumeTime() {
            return consumeTime;
        }

        public void setConsumeTime(List<LimitTime> consumeTime) {
            this.consumeTime = consumeTime;
        }

        public List<Week_time> getWeek_time() {
            return week_time;
        }

        public void setWeek_time(List<Week_time> week_time) {
            this.week_time = week_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setP_id(String p_id) {
            this.p_id = p_id;
        }

        public String getP_id() {
            return p_id;
        }

        public void setIs_effective(String is_effective) {
            this.is_effective = is_effective;
        }

        public String getIs_effective() {
            return is_effective;
        }

        public void setEffective_time(String effective_time) {
            this.effective_time = effective_time;
        }

        public String getEffective_time() {
            return effective_time;
        }

        public void setIs_available(String is_available) {
            this.is_available = is_available;
        }

        public String getIs_available() {
            return is_available;
        }

        public void setIs_holiday(String is_holiday) {
            this.is_holiday = is_holiday;
        }

        public String getIs_holiday() {
            return is_holiday;
        }

        public void setIs_consume(String is_consume) {
            this.is_consume = is_consume;
        }

        public String getIs_consume() {
            return is_consume;
        }

        public void setIs_cash(String is_cash) {
            this.is_cash = is_cash;
        }

        public String getIs_cash() {
            return is_cash;
        }

        public void setIs_give_change(String is_give_change) {
            this.is_give_change = is_give_change;
        }

        public String getIs_give_change() {
            return is_give_change;
        }

        public void setIs_refund(String is_refund) {
            this.is_refund = is_refund;
        }

        public String getIs_refund() {
            return is_refund;
        }

        public void setIs_currency(String is_currency) {
            this.is_currency = is_currency;
        }

        public String getIs_currency() {
            return is_currency;
        }

        public void setCurrency_other(String currency_other) {
            this.currency_other = currency_other;
        }

        public String getCurrency_other() {
            return currency_other;
        }

        public void setIs_overlying(String is_overlying) {
            this.is_overlying = is_overlying;
        }

        public String getIs_overlying() {
            return is_overlying;
        }

        public void setOverlying_other(String overlying_other) {
            this.overlying_other = overlying_other;
        }

        public String getOverlying_other() {
            return overlying_other;
        }

        public void setIs_bespeak(String is_bespeak) {
            this.is_bespeak = is_bespeak;
        }

        public String getIs_bespeak() {
            return is_bespeak;
        }

        public void setBespeak_other(String bespeak_other) {
            this.bespeak_other = bespeak_other;
        }

        public String getBespeak_other() {
            return bespeak_other;
        }

        public void setIs_invoice(String is_invoice) {
            this.is_invoice = is_invoice;
        }

        public String getIs_invoice() {
            return is_invoice;
        }

        public void setIs_other_discount(String is_other_discount) {
            this.is_other_discount = is_other_discount;
        }

        public String getIs_other_discount() {
            return is_other_discount;
        }

        public void setOther_discount(String other_discount) {
            this.other_discount = other_discount;
        }

        public String getOther_discount() {
            return other_discount;
        }

        /**
         * Stores the type String without checking it against the two values listed on the field.
         */
        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        /**
         * Declared far from its field; stores the caller's list reference without copying it.
         */
        public void setAvailable_time(List<LimitTime> available_time) {
            this.available_time = available_time;
        }

        public List<LimitTime> getAvailable_time() {
            return available_time;
        }


    }

    /**
     * Non-static inner class wrapping a single String number; it has no other state.
     */
    public class Week_time{
        private String number;

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }
    }

}
