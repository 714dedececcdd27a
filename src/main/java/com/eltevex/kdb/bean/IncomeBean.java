/*
 * List of incomeData entries, each with time, price and status strings. status is text, so callers
 * compare it as a string rather than as a number.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class IncomeBean {
    private List<IncomeData> incomeData;

    public List<IncomeData> getIncomeData() {
        return incomeData;
    }

    public static class IncomeData {
        private String time;
        private String price;
        private String status;

        public String getTime() {
            return time;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }
    }
}
