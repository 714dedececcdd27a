/*
 * Carries the values for creating a store discount: the token, ids, a discount rate, validity and
 * weekday settings, and two lists of LimitTime periods for disabled and consume times. Each is_
 * field sits beside its detail: is_effective with effective_time, is_week with week_range,
 * is_disabled with disabled_time, and is_consume with consume_time. The class does not enforce
 * that a flag and its detail agree. All values are stored as given, with no conversion.
 */
package com.eltevex.kdb.bean.params;

import com.eltevex.kdb.bean.LimitTime;

import java.util.List;

public class CreateCheckParams {
    private String token;
    private String x_id;//店铺id
    private String a_id;
    /**
     * dis_num stays whatever string was set; no arithmetic or numeric check happens here.
     */
    private String dis_num;//折扣率
    private String effective_time;
    private String is_effective;
    private String is_week;
    private String is_disabled;
    private String is_consume;
    private String week_range;
    private String c_id;
    private List<LimitTime> disabled_time;

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<LimitTime> getConsume_time() {
        return consume_time;
    }

    public void setConsume_time(List<LimitTime> consume_time) {
        this.consume_time = consume_time;
    }

    /**
     * consume_time is declared after its accessors, which Java allows; like disabled_time, it is
     * kept by reference rather than copied.
     */
    private List<LimitTime> consume_time;

    public String getA_id() {
        return a_id;
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }

    public String getX_id() {
        return x_id;
    }

    public void setX_id(String x_id) {
        this.x_id = x_id;
    }

    public String getDis_num() {
        return dis_num;
    }

    public void setDis_num(String dis_num) {
        this.dis_num = dis_num;
    }

    public String getEffective_time() {
        return effective_time;
    }

    public void setEffective_time(String effective_time) {
        this.effective_time = effective_time;
    }

    public String getIs_effective() {
        return is_effective;
    }

    public void setIs_effective(String is_effective) {
        this.is_effective = is_effective;
    }

    public String getIs_week() {
        return is_week;
    }

    public void setIs_week(String is_week) {
        this.is_week = is_week;
    }

    /**
     * Here the is_disabled field has accessors of the same name, whereas RuleData in
     * VoucherDetailsBean reaches its is_disabled field through the Is_available pair.
     */
    public String getIs_disabled() {
        return is_disabled;
    }

    public void setIs_disabled(String is_disabled) {
        this.is_disabled = is_disabled;
    }

    public String getIs_consume() {
        return is_consume;
    }

    public void setIs_consume(String is_consume) {
        this.is_consume = is_consume;
    }

    public String getWeek_range() {
        return week_range;
    }

    public void setWeek_range(String week_range) {
        this.week_range = week_range;
    }

    public List<LimitTime> getDisabled_time() {
        return disabled_time;
    }

    public void setDisabled_time(List<LimitTime> disabled_time) {
        this.disabled_time = disabled_time;
    }
}
