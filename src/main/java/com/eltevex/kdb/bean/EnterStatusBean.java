/*
 * Holds four Manager records named id, business, progress and status, each carrying review state
 * counters and contact data. The business field is reached through getManager and setManager, not
 * through accessors named after it. Manager is a non-static inner class, so each one needs an
 * enclosing EnterStatusBean.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;

public class EnterStatusBean {
    /**
     * All four fields share the Manager type, so any of them can hold any Manager; which counters
     * or strings are filled in each depends on whoever sets them.
     */
    private Manager id;
    private Manager business;
    private Manager progress;
    private Manager status;

    public Manager getId() {
        return id;
    }

    public void setId(Manager id) {
        this.id = id;
    }

    public Manager getManager() {
        return business;
    }

    public void setManager(Manager manager) {
        this.business = manager;
    }

    public Manager getProgress() {
        return progress;
    }

    public void setProgress(Manager progress) {
        this.progress = progress;
    }

    public Manager getStatus() {
        return status;
    }

    public void setStatus(Manager status) {
        this.status = status;
    }

    public class Manager implements Serializable {
        /**
         * The six ints all start at 0, and what each number means as a state is not defined here.
         */
        private int examineStatus;//审核状态
        private int industry;//行业基本信息
        private int info;//法人信息
        private int album;//商户相册
        private int license;//营业执照
        private int finance;//财务信息
        private String name;
        private String mobile;
        /**
         * name, mobile and cardNumber stay null until set.
         */
        private String cardNumber;

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getExamineStatus() {
            return examineStatus;
        }

        public void setExamineStatus(int examineStatus) {
            this.examineStatus = examineStatus;
        }

        public int getIndustry() {
            return industry;
        }

        public void setIndustry(int industry) {
            this.industry = industry;
        }

        public int getInfo() {
            return info;
        }

        public void setInfo(int info) {
            this.info = info;
        }

        public int getAlbum() {
            return album;
        }

        public void setAlbum(int album) {
            this.album = album;
        }

        public int getLicense() {
            return license;
        }

        public void setLicense(int license) {
            this.license = license;
        }

        public int getFinance() {
            return finance;
        }

        public void setFinance(int finance) {
            this.finance = finance;
        }

        /**
         * The Manager_name accessors are aliases for name: setManager_name("A") makes getName()
         * return "A", and setName changes what getManager_name returns.
         */
        public void setManager_name(String manager_name) {
            this.name = manager_name;
        }

        public String getManager_name() {
            return name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
