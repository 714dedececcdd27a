/*
 * Record with an id, an int ratio, and status and update_time strings. status alone has a setter,
 * so it is the one value callers can change after the record is read.
 */
package com.eltevex.kdb.bean;

public class Increment {
    private String id;
    private int ratio;
    private String status;
    private String update_time;

    public String getId() {
        return id;
    }

    public int getRatio() {
        return ratio;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdate_time() {
        return update_time;
    }
}
