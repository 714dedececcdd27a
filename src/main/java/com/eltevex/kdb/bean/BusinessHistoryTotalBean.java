/*
 * Read-only pair of a time string and a count string.
 */
package com.eltevex.kdb.bean;

public class BusinessHistoryTotalBean {
    private String time;
    private String count;

    public String getTime() {
        return time;
    }

    public String getCount() {
        return count;
    }
}
