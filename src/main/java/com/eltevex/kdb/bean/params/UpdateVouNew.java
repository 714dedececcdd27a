/*
 * Groups the request fields for one voucher in a mutable bean: a caller sets each value, including
 * a_id and token, then reads them back through getters. Every value except the two List<LimitTime>
 * fields is a String, nothing converts or checks them, and unset fields stay null. Several is_*
 * fields have a companion field, and keeping each pair consistent is left entirely to the caller.
 */
package com.eltevex.kdb.bean.params;

import com.eltevex.kdb.bean.LimitTime;

import java.util.List;

/**
 * 优惠券上架参数
 * */
public class UpdateVouNew {
    /**
     * a_id, token and v_id are carried inside the bean itself, and UpdateActivityNew has no fields
     * with these names.
     */
    private String a_id;
    private String token;
    private String v_id;
    /**
     * buy_price and face_val are kept as text, so a value like "9.90" is stored exactly as passed.
     * Nothing compares the two or checks their format.
     */
    private String buy_price;
    private String face_val;
    private String one_sort;
    private String two_sort;
    private String x_id;

    private String is_effective;        //是否有划定的周期
    private String effective_time;       //划定的周期

    private String is_available;
    private String is_holiday;

    private String is_consume;

    private String is_cash;

    private String is_refund;

    /**
     * is_currency/currency_other, is_overlying/overlying_other, is_bespeak/bespeak_other and
     * is_other_discount/other_discount are independent fields. Setting a flag never fills or
     * clears its companion, so old detail text stays unless the caller resets it too.
     */
    private String is_currency;
    private String currency_other;

    private String is_overlying;
    private String overlying_other;

    private String is_bespeak;
    private String bespeak_other;

    private String is_invoice;


    private String is_other_discount;
    private String other_discount;

    private String is_give_change;

    /**
     * is_week and week_range follow the same rule: no code links the flag to the range.
     */
    private String is_week;
    private String week_range;
    private String vouchers_description;


    /**
     * Named in camelCase, so its accessors are getConsumeTime and setConsumeTime.
     * UpdateActivityNew uses consume_time for the same List<LimitTime> type, so code that copies
     * between the two beans cannot rely on matching names.
     */
    private List<LimitTime> consumeTime;

    /**
     * Both lists are stored and returned by reference. Changes a caller makes to a list after
     * setting it, or to the list a getter returns, show up in this bean.
     */
    private List<LimitTime> available_time;


    public String getVouchers_description() {
        return vouchers_description;
    }

    public void setVouchers_description(String vouchers_description) {
        this.vouchers_description = vouchers_description;
    }

    public String getIs_week() {
        return is_week;
    }

    public void setIs_week(String is_week) {
        this.is_week = is_week;
    }

    public String getWeek_range() {
        return week_range;
    }

    public void setWeek_range(String week_range) {
        this.week_range = week_range;
    }

    public String getIs_give_change() {
        return is_give_change;
    }

    public void setIs_give_change(String is_give_change) {
        this.is_give_change = is_give_change;
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }

    /**
     * The token is held as a plain field and returned unchanged by getToken, and the bean never
     * clears it.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setV_id(String v_id) {
        this.v_id = v_id;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public void setFace_val(String face_val) {
        this.face_val = face_val;
    }

    public void setOne_sort(String one_sort) {
        this.one_sort = one_sort;
    }

    public void setTwo_sort(String two_sort) {
        this.two_sort = two_sort;
    }

    public void setX_id(String x_id) {
        this.x_id = x_id;
    }

    public void setIs_effective(String is_effective) {
        this.is_effective = is_effective;
    }

    public void setEffective_time(String effective_time) {
        this.effective_time = effective_time;
    }

    public void setIs_available(String is_available) {
        this.is_available = is_available;
    }

    public void setIs_holiday(String is_holiday) {
        this.is_holiday = is_holiday;
    }

    public void setIs_consume(String is_consume) {
        this.is_consume = is_consume;
    }

    public void setIs_cash(String is_cash) {
        this.is_cash = is_cash;
    }

    public void setIs_refund(String is_refund) {
        this.is_refund = is_refund;
    }

    public void setIs_currency(String is_currency) {
        this.is_currency = is_currency;
    }

    public void setCurrency_other(String currency_other) {
        this.currency_other = currency_other;
    }

    public void setIs_overlying(String is_overlying) {
        this.is_overlying = is_overlying;
    }

    public void setOverlying_other(String overlying_other) {
        this.overlying_other = overlying_other;
    }

    public void setIs_bespeak(String is_bespeak) {
        this.is_bespeak = is_bespeak;
    }

    public void setBespeak_other(String bespeak_other) {
        this.bespeak_other = bespeak_other;
    }

    public void setIs_invoice(String is_invoice) {
        this.is_invoice = is_invoice;
    }

    public void setIs_other_discount(String is_other_discount) {
        this.is_other_discount = is_other_discount;
    }

    public void setOther_discount(String other_discount) {
        this.other_discount = other_discount;
    }

    public void setConsumeTime(List<LimitTime> consumeTime) {
        this.consumeTime = consumeTime;
    }

    public void setAvailable_time(List<LimitTime> available_time) {
        this.available_time = available_time;
    }

    public String getA_id() {
        return a_id;
    }

    public String getToken() {
        return token;
    }

    public String getV_id() {
        return v_id;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public String getFace_val() {
        return face_val;
    }

    public String getOne_sort() {
        return one_sort;
    }

    public String getTwo_sort() {
        return two_sort;
    }

    public String getX_id() {
        return x_id;
    }

    public String getIs_effective() {
        return is_effective;
    }

    public String getEffective_time() {
        return effective_time;
    }

    public String getIs_available() {
        return is_available;
    }

    public String getIs_holiday() {
        return is_holiday;
    }

    public String getIs_consume() {
        return is_consume;
    }

    public String getIs_cash() {
        return is_cash;
    }

    public String getIs_refund() {
        return is_refund;
    }

    public String getIs_currency() {
        return is_currency;
    }

    public String getCurrency_other() {
        return currency_other;
    }

    public String getIs_overlying() {
        return is_overlying;
    }

    public String getOverlying_other() {
        return overlying_other;
    }

    public String getIs_bespeak() {
        return is_bespeak;
    }

    public String getBespeak_other() {
        return bespeak_other;
    }

    public String getIs_invoice() {
        return is_invoice;
    }

    public String getIs_other_discount() {
        return is_other_discount;
    }

    public String getOther_discount() {
        return other_discount;
    }

    public List<LimitTime> getConsumeTime() {
        return consumeTime;
    }

    public List<LimitTime> getAvailable_time() {
        return available_time;
    }
}
