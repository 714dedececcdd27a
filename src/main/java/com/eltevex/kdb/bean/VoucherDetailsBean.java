/*
 * Carries the details of one voucher: a top-level rate string and a VouchersData record, which in
 * turn holds a RuleData record of usage rules with two lists of LimitTime entries. All the inner
 * types are non-static, so each must be created through an enclosing VoucherDetailsBean instance,
 * as in bean.new VouchersData(). Every scalar value is a String, and no accessor parses, checks or
 * copies what it receives, so formats and nulls pass through unchanged. Several accessor names
 * differ from the fields they read and write; each such pair is noted where it appears.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean writes rate and the whole vouchersData graph, so every object
 * reachable from it must also be Serializable, which VouchersData and RuleData are.
 */
public class VoucherDetailsBean implements Serializable {

    /**
     * rate is stored exactly as given; nothing here relates it to buy_price or face_val inside
     * VouchersData.
     */
    private String rate;

    private VouchersData vouchersData;

    public void setVouchersData(VouchersData vouchersData) {
        this.vouchersData = vouchersData;
    }

    public VouchersData getVouchersData() {
        return vouchersData;
    }



    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * This is a non-static inner class, so an instance exists only with an enclosing
     * VoucherDetailsBean. Like RuleData, it implements Serializable.
     */
    public class VouchersData implements Serializable{
        /**
         * Prices, counts and times are kept as raw text, so comparing them as strings orders them
         * by characters, not by value: "10" sorts before "9".
         */
        private String id;
        private String vouchers_name;
        private String buy_price;
        private String face_val;
        private String sale_num;
        private String create_time;
        private String offline_time;
        private String status;
        /**
         * setRuleData stores whatever RuleData it is handed, and that object may belong to a
         * different enclosing VoucherDetailsBean than this VouchersData.
         */
        private RuleData ruleData;
        private String vouchers_description;

        public String getVouchers_description() {
            return vouchers_description;
        }

        public void setVouchers_description(String vouchers_description) {
            this.vouchers_description = vouchers_description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setVouchers_name(String vouchers_name) {
            this.vouchers_name = vouchers_name;
        }

        public String getVouchers_name() {
            return vouchers_name;
        }

        public void setBuy_price(String buy_price) {
            this.buy_price = buy_price;
        }

        public String getBuy_price() {
            return buy_price;
        }

        public void setFace_val(String face_val) {
            this.face_val = face_val;
        }

        public String getFace_val() {
            return face_val;
        }

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        public String getSale_num() {
            return sale_num;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        /**
         * The Down_time accessors read and write the offline_time field, and no accessor uses the
         * name offline_time, so code must go through setDown_time and getDown_time to reach it.
         */
        public void setDown_time(String offline_time) {
            this.offline_time = offline_time;
        }

        public String getDown_time() {
            return offline_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }



        public void setRuleData(RuleData ruleData) {
            this.ruleData = ruleData;
        }

        public RuleData getRuleData() {
            return ruleData;
        }
    }


    /**
     * RuleData keeps most rules as an is_ string paired with a detail field (is_week with
     * week_range, is_consume with consume_time, is_bespeak with bespeak_other and so on); nothing
     * links a flag to its detail, so setting one neither clears nor requires the other.
     */
    public class RuleData implements Serializable{
        private String id;
        private String is_week;
        private String is_effective;
        private String effective_time;
        private String is_disabled;
        private String is_holiday;
        private String is_consume;
        private String is_refund;
        private String is_currency;
        private String currency_other;
        private String is_overlying;
        private String overlying_other;
        private String is_bespeak;
        private String bespeak_other;
        private String is_invoice;
        private String type;
        private String create_time;
        /**
         * Both lists are stored by reference, so later changes the caller makes to a list passed
         * to setAvailable_time or setConsumeTime also appear here.
         */
        private List<LimitTime> disabled_time;
        private List<LimitTime> consume_time;
        private String week_range;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public String getIs_week() {
            return is_week;
        }

        public String getBespeak_other() {
            return bespeak_other;
        }

        public void setBespeak_other(String bespeak_other) {
            this.bespeak_other = bespeak_other;
        }

        public void setIs_week(String is_week) {
            this.is_week = is_week;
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

        /**
         * setIs_available and getIs_available read and write the is_disabled field, so a value set
         * under the available name is the same value held under the disabled name.
         */
        public void setIs_available(String is_disabled) {
            this.is_disabled = is_disabled;
        }

        public String getIs_available() {
            return is_disabled;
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

        public void setIs_invoice(String is_invoice) {
            this.is_invoice = is_invoice;
        }

        public String getIs_invoice() {
            return is_invoice;
        }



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
         * The ConsumeTime accessors are camel-case while the field is consume_time; both names
         * refer to the same list.
         */
        public void setConsumeTime(List<LimitTime> consume_time) {
            this.consume_time = consume_time;
        }

        public List<LimitTime> getConsumeTime() {
            return consume_time;
        }

        public String getWeek_range() {
            return week_range;
        }

        public void setWeek_range(String week_range) {
            this.week_range = week_range;
        }

        /**
         * setAvailable_time and getAvailable_time store and return the disabled_time list,
         * following the same available-to-disabled mapping as the Is_available pair.
         */
        public void setAvailable_time(List<LimitTime> disabled_time) {
            this.disabled_time = disabled_time;
        }
        public List<LimitTime> getAvailable_time() {
            return disabled_time;
        }
    }

    /**
     * Week_time wraps one number string, and toString returns it directly: a Week_time whose
     * number is "3" prints as "3", and one with a null number makes toString return null.
     */
    public class Week_time implements Serializable{
        private String number;

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }

        @Override
        public String toString() {
            return number;
        }
    }
}
