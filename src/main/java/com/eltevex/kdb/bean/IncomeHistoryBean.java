/*
 * Groups an income history result into three parts: a list of refund records, a list of
 * consumption records and one money summary. Both lists hold the same RefundListBean type, so a
 * record's role comes from which list it sits in, plus whatever its type field holds. The accessor
 * names differ from the field names: getRefundList and setRefundList work on refundOrder,
 * getMoneyData on priceData, and getConsumeList on orderList. Code that matches by field name and
 * code that matches by accessor name therefore see different property names. Nothing is validated
 * or copied.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class IncomeHistoryBean {

    /**
     * Read and written only through getRefundList and setRefundList; null until set.
     */
    private List<RefundListBean> refundOrder;
    private MoneyDataBean priceData;
    /**
     * Read and written only through getConsumeList and setConsumeList; null until set.
     */
    private List<RefundListBean> orderList;

    public List<RefundListBean> getRefundList() {
        return refundOrder;
    }

    public void setRefundList(List<RefundListBean> refundList) {
        this.refundOrder = refundList;
    }

    public MoneyDataBean getMoneyData() {
        return priceData;
    }

    public void setMoneyData(MoneyDataBean moneyData) {
        this.priceData = moneyData;
    }

    public List<RefundListBean> getConsumeList() {
        return orderList;
    }

    public void setConsumeList(List<RefundListBean> consumeList) {
        this.orderList = consumeList;
    }

    /**
     * Static nested class, so it can be created without an IncomeHistoryBean. Each accessor maps
     * to a differently named field: ShouldMoney to actual, ConsumeMoney to total, RefundMoney to
     * refund. The amounts stay strings, so any arithmetic on them must parse them first.
     */
    public static class MoneyDataBean {
        private String actual;
        private String refund;
        private String total;

        public String getShouldMoney() {
            return actual;
        }

        public void setShouldMoney(String shouldMoney) {
            this.actual = shouldMoney;
        }

        public String getConsumeMoney() {
            return total;
        }

        public void setConsumeMoney(String consumeMoney) {
            this.total = consumeMoney;
        }

        public String getRefundMoney() {
            return refund;
        }

        public void setRefundMoney(String refundMoney) {
            this.refund = refundMoney;
        }
    }
    /**
     * One record row, used in both the refund list and the consumption list. Every field is a
     * string, including amounts, times and the is_with and is_refund flags. Each getter and setter
     * pair reads and writes the field with the matching name as is, so values are kept exactly as
     * received and may be null.
     */
    public static class RefundListBean {
        private String type;
        /**
         * Amounts such as price, deserved, order_total_price and refund_price are plain strings.
         * Comparing them as strings orders them by characters, so "9" comes after "10"; parse them
         * before sorting or summing.
         */
        private String price;
        private String id;
        private String deserved;
        private String order_id;
        private String uid;
        private String x_id;
        private String order_total_price;
        private String dis_price;
        private String other_price;
        private String service_price;
        private String actual_price;
        private String activity_price;
        private String create_order_time;
        private String pay_time;
        private String is_with;
        private String is_refund;
        private String refund_price;
        /**
         * The accessors getRefudn_success_time and setRefudn_success_time match this field's exact
         * spelling, so a mapping by name needs all three to agree.
         */
        private String refudn_success_time;
        private String refund_time;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDeserved() {
            return deserved;
        }

        public void setDeserved(String deserved) {
            this.deserved = deserved;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getX_id() {
            return x_id;
        }

        public void setX_id(String x_id) {
            this.x_id = x_id;
        }

        public String getOrder_total_price() {
            return order_total_price;
        }

        public void setOrder_total_price(String order_total_price) {
            this.order_total_price = order_total_price;
        }

        public String getActual_price() {
            return actual_price;
        }

        public void setActual_price(String actual_price) {
            this.actual_price = actual_price;
        }

        public String getOther_price() {
            return other_price;
        }

        public void setOther_price(String other_price) {
            this.other_price = other_price;
        }

        public String getService_price() {
            return service_price;
        }

        public void setService_price(String service_price) {
            this.service_price = service_price;
        }

        public String getDis_price() {
            return dis_price;
        }

        public void setDis_price(String dis_price) {
            this.dis_price = dis_price;
        }

        public String getActivity_price() {
            return activity_price;
        }

        public void setActivity_price(String activity_price) {
            this.activity_price = activity_price;
        }

        public String getCreate_order_time() {
            return create_order_time;
        }

        public void setCreate_order_time(String create_order_time) {
            this.create_order_time = create_order_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getIs_with() {
            return is_with;
        }

        public void setIs_with(String is_with) {
            this.is_with = is_with;
        }

        public String getIs_refund() {
            return is_refund;
        }

        public void setIs_refund(String is_refund) {
            this.is_refund = is_refund;
        }

        public String getRefund_price() {
            return refund_price;
        }

        public void setRefund_price(String refund_price) {
            this.refund_price = refund_price;
        }

        public String getRefudn_success_time() {
            return refudn_success_time;
        }

        public void setRefudn_success_time(String refudn_success_time) {
            this.refudn_success_time = refudn_success_time;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        /**
         * Returned as stored; this class maps type to no constant or category.
         */
        public String getType() {
        return type;
    }

        public void setType(String type) {
            this.type = type;
        }
    }
    
}
