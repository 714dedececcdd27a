/*
 * Holds the editable fields of one activity in a plain mutable bean, and
 * AddContract.MvpPresenter.postActivity receives it whole. Callers fill it through setters and
 * read it back through getters. There is no constructor, validation or conversion, so prices,
 * counts, flags and times all stay as the Strings the caller supplied, and any field never set
 * stays null. Two List<LimitTime> fields hold time ranges by reference.
 */
package com.eltevex.kdb.bean.params;

import com.eltevex.kdb.bean.LimitTime;

import java.util.List;

public class UpdateActivityNew {
    private String x_id;
    private String gid;
    /**
     * num, sale_price and min_consume are Strings, so a value such as "12.50" is kept as text
     * exactly as passed, and nothing here checks that it parses as a number.
     */
    private String num;
    private String min_consume;
    private String sale_price;    //销售价
    private String give_category;
    private String give_description;
    private String library;
    private String library_num;
    private String img;
    private String is_available;
    private String synopsis;             //一句话简述
    /**
     * week_range is stored apart from is_week, and setting one never changes the other. A caller
     * that clears the flag has to clear the range as well if both should end up empty.
     */
    private String week_range;
    private String pro;
    private String effective_time;
    private String is_week;
    /**
     * Each is_*_note field has a matching flag declared further down: is_bespeak, is_currency and
     * is_overlying. Each pair is two separate fields with separate setters, and nothing here keeps
     * them consistent.
     */
    private String is_bespeak_note;
    private String is_currency_note;
    private String is_overlying_note;
    private String is_disabled;     //是否失效
    private String disabled_time;      //失效时间

    /**
     * consume_time and available_time, declared further down, both hold List<LimitTime>. The
     * setter keeps the caller's list and the getter hands back that same reference, so adding to
     * the returned list changes this bean.
     */
    private List<LimitTime> consume_time;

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

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public List<LimitTime> getConsume_time() {
        return consume_time;
    }

    public void setConsume_time(List<LimitTime> consume_time) {
        this.consume_time = consume_time;
    }

    public String getIs_bespeak_note() {
        return is_bespeak_note;
    }

    public void setIs_bespeak_note(String is_bespeak_note) {
        this.is_bespeak_note = is_bespeak_note;
    }

    public String getIs_currency_note() {
        return is_currency_note;
    }

    public void setIs_currency_note(String is_currency_note) {
        this.is_currency_note = is_currency_note;
    }

    public String getIs_overlying_note() {
        return is_overlying_note;
    }

    public void setIs_overlying_note(String is_overlying_note) {
        this.is_overlying_note = is_overlying_note;
    }

    public String getIs_disabled() {
        return is_disabled;
    }

    public void setIs_disabled(String is_disabled) {
        this.is_disabled = is_disabled;
    }

    public String getDisabled_time() {
        return disabled_time;
    }

    public void setDisabled_time(String disabled_time) {
        this.disabled_time = disabled_time;
    }

    public String getPro() {
        return pro;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getLibrary() {
        return library;
    }

    public void setLibrary(String library) {
        this.library = library;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMin_consume() {
        return min_consume;
    }

    public void setMin_consume(String min_consume) {
        this.min_consume = min_consume;
    }

    public String getGive_category() {
        return give_category;
    }

    public void setGive_category(String give_category) {
        this.give_category = give_category;
    }

    public String getLibrary_num() {
        return library_num;
    }

    public void setLibrary_num(String library_num) {
        this.library_num = library_num;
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

    public void setX_id(String x_id) {
        this.x_id = x_id;
    }

    public void setEffective_time(String effective_time) {
        this.effective_time = effective_time;
    }

    public void setIs_available(String is_available) {
        this.is_available = is_available;
    }

    /**
     * These flags are declared after the first accessors but are ordinary instance fields like the
     * ones above. Their getters are grouped at the end of the class.
     */
    private String is_consume;

    public void setIs_consume(String is_consume) {
        this.is_consume = is_consume;
    }

    private String is_currency;

    public void setIs_currency(String is_currency) {
        this.is_currency = is_currency;
    }

    private String is_overlying;

    public void setIs_overlying(String is_overlying) {
        this.is_overlying = is_overlying;
    }

    private String is_bespeak;

    public void setIs_bespeak(String is_bespeak) {
        this.is_bespeak = is_bespeak;
    }

    private String is_invoice;

    public void setIs_invoice(String is_invoice) {
        this.is_invoice = is_invoice;
    }


    /**
     * Stays null until setAvailable_time is called, because nothing here substitutes an empty
     * list.
     */
    private List<LimitTime> available_time;

    public void setAvailable_time(List<LimitTime> available_time) {
        this.available_time = available_time;
    }

    public String getX_id() {
        return x_id;
    }

    public String getEffective_time() {
        return effective_time;
    }

    public String getIs_available() {
        return is_available;
    }

    public String getIs_consume() {
        return is_consume;
    }

    public String getIs_currency() {
        return is_currency;
    }

    public String getIs_overlying() {
        return is_overlying;
    }

    public String getIs_bespeak() {
        return is_bespeak;
    }

    public String getIs_invoice() {
        return is_invoice;
    }

    public List<LimitTime> getAvailable_time() {
        return available_time;
    }
}
