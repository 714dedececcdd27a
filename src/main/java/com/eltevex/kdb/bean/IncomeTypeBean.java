/*
 * List of entries with order_id, num, pay_amount and cash_amount strings. IncomeDetailBean extends
 * this class without changes, so changing a field here changes both.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class IncomeTypeBean {
    private List<ListData> list;

    public List<ListData> getList() {
        return list;
    }

    /**
     * Both amounts are strings, so they must be parsed before pay_amount and cash_amount can be
     * compared or subtracted.
     */
    public static class ListData {
        private String order_id;
        private String num;
        private String pay_amount;
        private String cash_amount;

        public String getOrder_id() {
            return order_id;
        }

        public String getNum() {
            return num;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getCash_amount() {
            return cash_amount;
        }
    }
}
