/*
 * Describes one pay-bill discount record for a store: its id, store id, ratio and discount values,
 * status and creation time. It also holds the same rule pairs as CreateCheckParams: is_effective
 * with effective_time, is_disabled with disabled_time, is_consume with consume_time, and is_week
 * with week_range. Every field has a getter and setter of matching name and no checks, and the two
 * LimitTime lists are kept by reference. Unlike CreateCheckParams, it carries no token and no
 * a_id.
 */
package com.eltevex.kdb.bean.params;

import com.eltevex.kdb.bean.LimitTime;

import java.util.List;

public class PayBillDetailsBean {

    private String id;
    private String x_id;
    /**
     * ratio and discount are separate strings; neither is computed from the other, so setting one
     * leaves the other unchanged.
     */
    private String ratio;
    private String discount;
    private String is_effective;//是否不限制
    private String effective_time;
    private String is_disabled;
    private List<LimitTime> disabled_time;
    private String is_consume;
    private List<LimitTime> consume_time;

    /**
     * status and create_time stay as text; nothing parses them into a date or a fixed set of
     * states.
     */
    private String status;
    private String create_time;

    private String is_week;
    private String week_range;


    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setX_id(String x_id) {
        this.x_id = x_id;
    }

    public String getX_id() {
        return x_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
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

    public String getIs_disabled() {
        return is_disabled;
    }

    public void setIs_disabled(String is_disabled) {
        this.is_disabled = is_disabled;
    }

    public List<LimitTime> getDisabled_time() {
        return disabled_time;
    }

    public void setDisabled_time(List<LimitTime> disabled_time) {
        this.disabled_time = disabled_time;
    }

    public String getIs_consume() {
        return is_consume;
    }

    public void setIs_consume(String is_consume) {
        this.is_consume = is_consume;
    }

    public List<LimitTime> getConsume_time() {
        return consume_time;
    }

    public void setConsume_time(List<LimitTime> consume_time) {
        this.consume_time = consume_time;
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
}
