/*
 * Groups seven Money records, one per named category, each held in its own slot with a plain
 * getter and setter. Nothing here sums or compares the categories; each Money is read and written
 * on its own. Neither this class nor Money implements Serializable.
 */
package com.eltevex.kdb.bean;

public class FinanceMoney {
    private Money recharge;
    private Money money;
    private Money vouchers;
    private Money group;
    private Money check;
    private Money dish;
    private Money give;

    public Money getRecharge() {
        return recharge;
    }

    public void setRecharge(Money recharge) {
        this.recharge = recharge;
    }

    public Money getMoney() {
        return money;
    }

    public void setMoney(Money money) {
        this.money = money;
    }

    public Money getVouchers() {
        return vouchers;
    }

    public void setVouchers(Money vouchers) {
        this.vouchers = vouchers;
    }

    public Money getGroup() {
        return group;
    }

    public void setGroup(Money group) {
        this.group = group;
    }

    public Money getCheck() {
        return check;
    }

    public void setCheck(Money check) {
        this.check = check;
    }

    public Money getDish() {
        return dish;
    }

    public void setDish(Money dish) {
        this.dish = dish;
    }

    public Money getGive() {
        return give;
    }

    public void setGive(Money give) {
        this.give = give;
    }

    /**
     * Non-static inner class, so it is created through an enclosing FinanceMoney as outer.new
     * Money() and keeps a reference to it.
     */
    public class Money{
        /**
         * The four amounts are doubles that read 0.0 until set, so an unset amount cannot be told
         * apart from a real zero; t_id is a String and reads null instead.
         */
        private double money;
        private double total;
        private String t_id;
        private double cash;
        private double turnover;

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public double getCash() {
            return cash;
        }

        public void setCash(double cash) {
            this.cash = cash;
        }

        public double getTurnover() {
            return turnover;
        }

        public void setTurnover(double turnover) {
            this.turnover = turnover;
        }

        public String getT_id() {
            return t_id;
        }

        public void setT_id(String t_id) {
            this.t_id = t_id;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
