/*
 * Holds two AccountData slots, three WithData slots, a rate, an amount and a maximum discount, all
 * reached through plain accessors. The two account accessor pairs are crossed over their fields,
 * so the pair a caller uses decides which field it reaches. All types here are Serializable, and
 * every scalar value except maxDiscount stays a String.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;

public class GatheringBean implements Serializable {
    /**
     * getAccount and setAccount read and write accountData, while getAccountData and
     * setAccountData use this account field, so the pairs are independent: setAccount(x) leaves
     * getAccountData() unchanged.
     */
    private AccountData account;
    private AccountData accountData;
    private String rate;
    /**
     * A double that reads 0.0 until set, whereas rate and amount stay null until set.
     */
    private double maxDiscount;

    /**
     * Three separate WithData slots of the same type; each has its own accessor pair and none is
     * derived from another.
     */
    private WithData priceData;
    private WithData withData;
    private WithData amountData;

    public WithData getAmountData() {
        return amountData;
    }

    public void setAmountData(WithData amountData) {
        this.amountData = amountData;
    }

    /**
     * Returns the accountData field, the one setAccount writes.
     */
    public AccountData getAccount() {
        return accountData;
    }

    public void setAccount(AccountData accountData) {
        this.accountData = accountData;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public WithData getPriceData() {
        return priceData;
    }

    public void setPriceData(WithData priceData) {
        this.priceData = priceData;
    }

    public WithData getWithData() {
        return withData;
    }

    public void setWithData(WithData withData) {
        this.withData = withData;
    }

    private String amount;

    /**
     * Returns the account field, the one setAccountData writes.
     */
    public AccountData getAccountData() {
        return account;
    }

    public void setAccountData(AccountData account) {
        this.account = account;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public double getMaxDiscount() {
        return maxDiscount;
    }

    public void setMaxDiscount(double maxDiscount) {
        this.maxDiscount = maxDiscount;
    }


    /**
     * Non-static inner class, created through an enclosing GatheringBean; id, amount, status,
     * start and end are all Strings stored with no format check.
     */
    public class WithData implements Serializable {
        private String id;
        private String amount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        private String status;
        private String start;
        private String end;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }
    }

    /**
     * Non-static inner class whose every field is a String that stays null until its setter runs;
     * no accessor checks or trims what it stores.
     */
    public class AccountData implements Serializable {
        private String bank_number; //银行卡号
        private String bank_name; //银行名称
        private String bank_mobile; //银行预留手机号
        private String bank_open;   //银行开户行
        private String withTYpe;    //提现类型
        private String ali_account; //支付宝账号
        public String getAli_account() {
            return ali_account;
        }

        public void setAli_account(String ali_account) {
            this.ali_account = ali_account;
        }
        public String getWithTYpe() {
            return withTYpe;
        }

        public void setWithTYpe(String withTYpe) {
            this.withTYpe = withTYpe;
        }
        public void setBank_number(String bank_number) {
            this.bank_number = bank_number;
        }

        public String getBank_number() {
            return bank_number;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_mobile(String bank_mobile) {
            this.bank_mobile = bank_mobile;
        }

        public String getBank_mobile() {
            return bank_mobile;
        }

        public void setBank_open(String bank_open) {
            this.bank_open = bank_open;
        }

        public String getBank_open() {
            return bank_open;
        }
    }
}
