/*
 * Groups four PriceData entries and one PriceAll entry, each holding two or three string values,
 * behind plain accessors. The inner classes use accessor names that differ from the fields they
 * write, so code that reads fields by name and code that calls the accessors see different names
 * for the same value.
 */
package com.eltevex.kdb.bean;

public class SettlementDetailBean {

    private PriceData DishesData;
    private PriceData GroupData;
    private PriceData CheckData;
    private PriceData VouData;
    private PriceAll totalData;

    public PriceAll getTotalData() {
        return totalData;
    }

    public void setTotalData(PriceAll totalData) {
        this.totalData = totalData;
    }

    public PriceData getVouData() {
        return VouData;
    }

    public void setVouData(PriceData vouData) {
        VouData = vouData;
    }

    public PriceData getGroupData() {
        return GroupData;
    }

    public void setGroupData(PriceData groupData) {
        GroupData = groupData;
    }

    public PriceData getCheckData() {
        return CheckData;
    }

    public void setCheckData(PriceData checkData) {
        CheckData = checkData;
    }

    public PriceData getDishesData() {
        return DishesData;
    }

    public void setDishesData(PriceData dishesData) {
        DishesData = dishesData;
    }

    /**
     * setCount and getCount use the counts field, while setTotal and getTotal use amount; for
     * example, setTotal("12.5") makes getTotal return "12.5" and leaves getCount unchanged.
     */
    public class PriceData{
        private String amount;
        private String counts;

        public void setCount(String count) {
            this.counts =count;
        }

        public String getCount() {
            return counts;
        }

        public void setTotal(String total) {
            this.amount = total;
        }

        public String getTotal() {
            return amount;
        }
    }

    /**
     * The Top-prefixed accessors map in turn to total, refund and cash, so setTopActual writes
     * cash.
     */
    public class PriceAll{
        private String total;
        private String refund;
        private String cash;
        public void setTopTotal(String topTotal) {
            this.total = topTotal;
        }

        public String getTopTotal() {
            return total;
        }

        public void setTopRefund(String topRefund) {
            this.refund = topRefund;
        }

        public String getTopRefund() {
            return refund;
        }

        public void setTopActual(String topActual) {
            this.cash = topActual;
        }

        public String getTopActual() {
            return cash;
        }
    }

}
