/*
 * Wraps a list of CashList records, each holding time, type, status and amount as strings.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class WithdrawHistoryBean {

    /**
     * Null if absent from the parsed data; check before iterating.
     */
    private List<CashList> cashList;

    public List<CashList> getCashList() {
        return cashList;
    }

    public static class CashList {
        private String time;
        private String type;
        private String status;
        /**
         * Text, not a number; parse before summing.
         */
        private String amount;

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }
    }
}
