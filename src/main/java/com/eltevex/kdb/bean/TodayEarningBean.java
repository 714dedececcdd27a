/*
 * Carries start and end times as strings, one TypeDataBean, one MoneyDataBean and a list of
 * CouponDataBean rows. Unlike the inner classes in the other beans, these three nested classes are
 * static. They can be created with new TodayEarningBean.MoneyDataBean() and hold no reference to
 * an outer instance.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class TodayEarningBean {

    /**
     * start_time and end_time are unchecked strings; nothing ensures the start comes before the
     * end.
     */
    private String start_time;
    private String end_time;
    private TypeDataBean typeData;
    private MoneyDataBean moneyData;
    private List<CouponDataBean> couponData;

    public MoneyDataBean getMoneyData() {
        return moneyData;
    }

    public void setMoneyData(MoneyDataBean moneyData) {
        this.moneyData = moneyData;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public TypeDataBean getTypeData() {
        return typeData;
    }

    public void setTypeData(TypeDataBean typeData) {
        this.typeData = typeData;
    }

    public List<CouponDataBean> getCouponData() {
        return couponData;
    }

    public void setCouponData(List<CouponDataBean> couponData) {
        this.couponData = couponData;
    }

    /**
     * Both fields are strings, type_id included, so matching on it compares text.
     */
    public static class TypeDataBean {
        private String account_type;
        private String type_id;

        public String getAccount_type() {
            return account_type;
        }

        public void setAccount_type(String account_type) {
            this.account_type = account_type;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }
    }

    public static class MoneyDataBean {
        /**
         * profitData is an int while couponsNum is a string, so the two need different handling
         * when shown or summed.
         */
        private int profitData;
        private String couponsNum;

        public int getProfitData() {
            return profitData;
        }

        public void setProfitData(int profitData) {
            this.profitData = profitData;
        }

        public String getCouponsNum() {
            return couponsNum;
        }

        public void setCouponsNum(String couponsNum) {
            this.couponsNum = couponsNum;
        }
    }

    public static class CouponDataBean {
        private String verifyNum;
        private String time;
        /**
         * moneyTotal is an int and verifyNum a string; summing moneyTotal over rows of 30 and 45
         * gives 75 in int arithmetic, and a total past 2147483647 wraps silently.
         */
        private int moneyTotal;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getVerifyNum() {
            return verifyNum;
        }

        public void setVerifyNum(String verifyNum) {
            this.verifyNum = verifyNum;
        }

        public int getMoneyTotal() {
            return moneyTotal;
        }

        public void setMoneyTotal(int moneyTotal) {
            this.moneyTotal = moneyTotal;
        }
    }
}
