/*
 * List of entries, each an in_time string and a cash_amount string; AccountFlowBean reuses this
 * same shape. Amounts are strings, so any arithmetic must parse them first.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class FlowingBean {
    private List<Flowing> list;

    public List<Flowing> getList() {
        return list;
    }

    public static class Flowing {
        private String in_time;
        private String cash_amount;

        public String getIn_time() {
            return in_time;
        }

        public String getCash_amount() {
            return cash_amount;
        }
    }
}
