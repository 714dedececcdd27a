/*
 * Mutable holder pairing two nested records, an Info and a Ruler, read through getInfo and
 * getRuler. Both are non-static inner classes, so each instance needs an enclosing
 * ActivityDetailBean, created as outer.new Info(). Every value, prices, times and flags included,
 * is kept as a String with no parsing or validation, so callers do their own conversion and null
 * checks.
 */
package com.eltevex.kdb.bean;

public class ActivityDetailBean {

    /**
     * Null until setInfo runs. getInfo returns this same instance, so a change made through it is
     * seen by everyone holding this bean.
     */
    private Info info;

    /**
     * Also null until set. Info and Ruler are independent fields, so one can be present without
     * the other.
     */
    private Ruler ruler;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }


    /**
     * Returns the stored Ruler reference directly, or null; no copy is made.
     */
    public Ruler getRuler() {
        return ruler;
    }

    public void setRuler(Ruler ruler) {
        this.ruler = ruler;
    }


    /**
     * A non-static inner class holds a hidden reference to its ActivityDetailBean, so it cannot be
     * created from a static context without an outer instance.
     */
    public class Info {
        /**
         * This gid is stored as given; nothing here checks it against any other id.
         */
        private String gid;
        private String x_id;
        /**
         * sale_price and min_consume are text, so compare or add them only after parsing: as
         * strings, "9" sorts after "10".
         */
        private String sale_price;
        /**
         * The time fields are raw strings in whatever form was stored; no format is parsed or
         * enforced here.
         */
        private String create_time;
        /**
         * status, examine_status and give_category are independent strings, and no code here
         * defines their allowed values.
         */
        private String status;
        private String online_time;
        private String offline_time;
        private String update_time;
        /**
         * expire and expire_sign are separate strings with no link enforced between them; the same
         * holds for library and library_sign.
         */
        private String expire;
        private String expire_sign;
        private String library_sign;
        private String pro_id;
        private String img;
        /**
         * number is text as well, so any numeric use needs an explicit parse first.
         */
        private String number;
        private String library;
        private String min_consume;
        private String examine_status;
        private String give_category;
        private String product_name;
        private String synopsis;
        private String give_description;
        private String gc_name;

        public String getSynopsis() {
            return synopsis;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public String getGive_description() {
            return give_description;
        }

        public void setGive_description(String give_description) {
            this.give_description = give_description;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getGc_name() {
            return gc_name;
        }

        public void setGc_name(String gc_name) {
            this.gc_name = gc_name;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getX_id() {
            return x_id;
        }

        public void setX_id(String x_id) {
            this.x_id = x_id;
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOnline_time() {
            return online_time;
        }

        public void setOnline_time(String online_time) {
            this.online_time = online_time;
        }

        public String getOffline_time() {
            return offline_time;
        }

        public void setOffline_time(String offline_time) {
            this.offline_time = offline_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getExpire() {
            return expire;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }

        public String getExpire_sign() {
            return expire_sign;
        }

        public void setExpire_sign(String expire_sign) {
            this.expire_sign = expire_sign;
        }

        public String getLibrary_sign() {
            return library_sign;
        }

        public void setLibrary_sign(String library_sign) {
            this.library_sign = library_sign;
        }

        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getLibrary() {
            return library;
        }

        public void setLibrary(String library) {
            this.library = library;
        }

        public String getMin_consume() {
            return min_consume;
        }

        public void setMin_consume(String min_consume) {
            this.min_consume = min_consume;
        }

        public String getExamine_status() {
            return examine_status;
        }

        public void setExamine_status(String examine_status) {
            this.examine_status = examine_status;
        }

        public String getGive_category() {
            return give_category;
        }

        public void setGive_category(String give_category) {
            this.give_category = give_category;
        }
    }

    /**
     * The second non-static inner class; like Info, it needs an outer instance and keeps a
     * reference to it.
     */
    public class Ruler {

        /**
         * Holds its own id plus a gid; this gid is never compared with Info's gid anywhere here.
         */
        private String id;
        private String gid;
        private String effective_time;
        /**
         * Each is_ flag is a String with a companion value, such as disabled_time here. Setting
         * the flag never clears or fills the companion, so both must be set separately.
         */
        private String is_disabled;
        private String disabled_time;
        /**
         * week_range is kept as one string; nothing here splits it or checks it.
         */
        private String is_week;
        private String week_range;
        private String is_consume;
        private String consume_time;
        /**
         * currency_other, overlying_other and bespeak_other are free text beside their is_ flags,
         * kept whatever the flag holds.
         */
        private String is_currency;
        private String currency_other;
        private String is_overlying;
        private String overlying_other;
        private String is_bespeak;
        private String bespeak_other;
        /**
         * is_invoice has no companion field, unlike the other flags above it.
         */
        private String is_invoice;

        /**
         * Setters come before getters in this class; each pair only stores or returns its field,
         * with no side effects.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getGid() {
            return gid;
        }

        public void setEffective_time(String effective_time) {
            this.effective_time = effective_time;
        }

        public String getEffective_time() {
            return effective_time;
        }

        public void setIs_disabled(String is_disabled) {
            this.is_disabled = is_disabled;
        }

        public String getIs_disabled() {
            return is_disabled;
        }

        public void setDisabled_time(String disabled_time) {
            this.disabled_time = disabled_time;
        }

        public String getDisabled_time() {
            return disabled_time;
        }

        public void setIs_week(String is_week) {
            this.is_week = is_week;
        }

        public String getIs_week() {
            return is_week;
        }

        public void setWeek_range(String week_range) {
            this.week_range = week_range;
        }

        public String getWeek_range() {
            return week_range;
        }

        public void setIs_consume(String is_consume) {
            this.is_consume = is_consume;
        }

        public String getIs_consume() {
            return is_consume;
        }

        public void setConsume_time(String consume_time) {
            this.consume_time = consume_time;
        }

        public String getConsume_time() {
            return consume_time;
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
    }
}
