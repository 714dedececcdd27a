/*
 * Same idea as IncomeBean, but the list is under lisData and each entry has amount in place of
 * price, alongside time and status strings.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class IncomeReturnBean {
    private List<LisData> lisData;

    public List<LisData> getLisData() {
        return lisData;
    }

    public static class LisData {
        private String time;
        private String amount;
        private String status;

        public String getTime() {
            return time;
        }

        public String getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }
    }
}
