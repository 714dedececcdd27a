/*
 * Holds one package's details and its voucher codes as plain data: a ProjectData with name, price,
 * image, refund flag and a nested RulesData of usage rules, plus a list of CodeData entries. Every
 * accessor stores or returns its value unchanged. No field is checked, converted or defaulted
 * beyond Java's own null, false and zero. ProjectData, RulesData and CodeData are non-static inner
 * classes, so each instance needs an enclosing CodeAndRuleBean, for example outer.new CodeData().
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class CodeAndRuleBean {
    private ProjectData projectData;//套餐信息
    /**
     * listData may be null or empty, and nothing here tells those two cases apart or reads its
     * elements.
     */
    private List<CodeData> listData;//券码信息

    public ProjectData getProjectData() {
        return projectData;
    }

    public void setProjectData(ProjectData projectData) {
        this.projectData = projectData;
    }

    public List<CodeData> getListData() {
        return listData;
    }

    public void setListData(List<CodeData> listData) {
        this.listData = listData;
    }

    /**
     * ProjectData and RulesData each have their own refund field, and setting one leaves the other
     * untouched, so readers must pick the right one.
     */
    public class ProjectData {
        private String name;
        private String price;
        private String img;
        private String refund;//是否可退款
        private RulesData rulesData;//使用规则

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImg() {
            return img;
        }

        public void setRefund(String refund) {
            this.refund = refund;
        }

        public String getRefund() {
            return refund;
        }

        public void setRulesData(RulesData rulesData) {
            this.rulesData = rulesData;
        }

        public RulesData getRulesData() {
            return rulesData;
        }
    }

    /**
     * All ten rule values are held as strings, including the yes/no ones, so callers compare any
     * flag value by its string content.
     */
    public class RulesData {
        private String currency;//是否通用
        private String overlying;//是否可叠加
        private String bespeak;//是否要预约
        private String invoice;//是否可开发票
        private String refund;//是否可退款
        private String availableTime;
        private String periodOfValidity;
        private String holidays;//节假日是否可以使用
        /**
         * These two fields begin with a capital letter while their accessors are
         * getUnavailableDate/getUnavailableWeek. Accessor-based tools see a property name that
         * begins lowercase, so any mapping that works by field name must use the capitalised form.
         */
        private String UnavailableDate;
        private String UnavailableWeek;
        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getCurrency() {
            return currency;
        }

        public void setOverlying(String overlying) {
            this.overlying = overlying;
        }

        public String getOverlying() {
            return overlying;
        }

        public void setBespeak(String bespeak) {
            this.bespeak = bespeak;
        }

        public String getBespeak() {
            return bespeak;
        }

        public void setInvoice(String invoice) {
            this.invoice = invoice;
        }

        public String getInvoice() {
            return invoice;
        }

        public void setRefund(String refund) {
            this.refund = refund;
        }

        public String getRefund() {
            return refund;
        }

        public void setAvailableTime(String availableTime) {
            this.availableTime = availableTime;
        }

        public String getAvailableTime() {
            return availableTime;
        }

        public void setPeriodOfValidity(String periodOfValidity) {
            this.periodOfValidity = periodOfValidity;
        }

        public String getPeriodOfValidity() {
            return periodOfValidity;
        }

        public void setHolidays(String holidays) {
            this.holidays = holidays;
        }

        public String getHolidays() {
            return holidays;
        }

        public void setUnavailableDate(String unavailableDate) {
            UnavailableDate = unavailableDate;
        }

        public String getUnavailableDate() {
            return UnavailableDate;
        }

        public void setUnavailableWeek(String unavailableWeek) {
            UnavailableWeek = unavailableWeek;
        }

        public String getUnavailableWeek() {
            return UnavailableWeek;
        }
    }

    /**
     * is_use is a string while is_check is a boolean. is_check starts false for every new CodeData
     * and changes only through setIs_check.
     */
    public class CodeData {
        private String codeNum;//券码
        private String is_use;//是否使用
        private boolean is_check;//是否选中
        /**
         * This read accessor is named is_check(), with no get or is prefix, so JavaBeans-style
         * introspection does not pair it with setIs_check as one property.
         */
        public boolean is_check() {
            return is_check;
        }

        public void setIs_check(boolean is_check) {
            this.is_check = is_check;
        }

        public void setCodeNum(String codeNum) {
            this.codeNum = codeNum;
        }

        public String getCodeNum() {
            return codeNum;
        }

        public void setIs_use(String is_use) {
            this.is_use = is_use;
        }

        public String getIs_use() {
            return is_use;
        }
    }
}
