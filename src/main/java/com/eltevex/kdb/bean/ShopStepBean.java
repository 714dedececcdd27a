/*
 * Carries a success value, a card number, one TopStatus, a list of StatusData steps and one
 * ManagerData contact, each with plain getters and setters. TopStatus and StatusData declare the
 * same five fields but are separate inner types, so one cannot be passed where the other is
 * expected, and copying between them needs field-by-field code. No step order or status rule is
 * enforced here; values are stored as given.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class ShopStepBean {

    /**
     * Held as a string rather than a boolean, so callers compare its text instead of testing a
     * flag.
     */
    private String is_success;
    private String cardNumber;
    private TopStatus topStatus;
    private List<StatusData> statusData;
    private ManagerData managerData;
    public String getIs_success() {
        return is_success;
    }

    public void setIs_success(String is_success) {
        this.is_success = is_success;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Keeps the list reference as given, null included.
     */
    public void setStatusData(List<StatusData> statusData) {
        this.statusData = statusData;
    }

    public List<StatusData> getStatusData() {
        return statusData;
    }

    public void setManagerData(ManagerData managerData) {
        this.managerData = managerData;
    }

    public ManagerData getManagerData() {
        return managerData;
    }

    public void setTopStatus(TopStatus topStatus) {
        this.topStatus = topStatus;
    }

    public TopStatus getTopStatus() {
        return topStatus;
    }

    /**
     * step, next_step and status are ints and read 0 when never set, which cannot be told apart
     * from an explicit 0.
     */
    public class TopStatus{
        private int step;
        private int next_step;
        private String title;
        private String info;
        private int status;

        public void setStep(int step) {
            this.step = step;
        }

        public int getStep() {
            return step;
        }

        public void setNext_step(int next_step) {
            this.next_step = next_step;
        }

        public int getNext_step() {
            return next_step;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getInfo() {
            return info;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }


    /**
     * Holds only a name and a mobile string; this type is distinct from
     * StoreManageBean.ManagerData, which also has an id.
     */
    public class ManagerData{

        private String manager_name;
        private String mobile;

        public void setManager_name(String manager_name) {
            this.manager_name = manager_name;
        }

        public String getManager_name() {
            return manager_name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }
    }


    /**
     * Mirrors TopStatus field for field; a change to one type's fields is not carried over to the
     * other.
     */
    public class StatusData {
        private int step;
        private int next_step;
        private String title;
        private String info;
        private int status;


        public void setStep(int step) {
            this.step = step;
        }

        public int getStep() {
            return step;
        }

        public void setNext_step(int next_step) {
            this.next_step = next_step;
        }

        public int getNext_step() {
            return next_step;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getInfo() {
            return info;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

    }
}
