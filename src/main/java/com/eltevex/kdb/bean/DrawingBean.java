/*
 * Holds bank account details, a plan and a phone number as strings, plus a MoneyData record with
 * an id, actualNum and time. Values are stored and returned as given. MoneyData is a non-static
 * inner class, so a new one needs an enclosing DrawingBean, for example bean.new MoneyData().
 */
package com.eltevex.kdb.bean;

public class DrawingBean {
    private String bank_name;
    private String account_num;
    private String account_name;
    private String plan;
    private String phone;

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setAccount_num(String account_num) {
        this.account_num = account_num;
    }

    public String getAccount_num() {
        return account_num;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getPlan() {
        return plan;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * moneyData stays null until setMoneyData is called, so readers of
     * getMoneyData().getActualNum() must check for null first.
     */
    private MoneyData moneyData;

    public void setMoneyData(MoneyData moneyData) {
        this.moneyData = moneyData;
    }

    public MoneyData getMoneyData() {
        return moneyData;
    }

    public class MoneyData {
        private String id;
        /**
         * actualNum is a string, so any arithmetic on it needs parsing by the caller.
         */
        private String actualNum;
        private String time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getActualNum() {
            return actualNum;
        }

        public void setActualNum(String actualNum) {
            this.actualNum = actualNum;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
