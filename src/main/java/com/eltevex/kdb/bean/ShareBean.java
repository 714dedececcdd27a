/*
 * Read-only record of ratio, name, time, commision, type and amount. ratio and amount are strings,
 * so any arithmetic on them needs parsing first.
 */
package com.eltevex.kdb.bean;

public class ShareBean {

    private String ratio;
    private String name;
    private String time;
    private String commision;
    private String type;
    private String amount;

    public String getRatio() {
        return ratio;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getCommision() {
        return commision;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }
}
