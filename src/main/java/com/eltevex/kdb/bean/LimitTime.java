/*
 * Mutable, Serializable pair of start and end strings. The no-argument constructor leaves both
 * null, and the two-argument one sets both; nothing here compares start with end.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;

public class LimitTime implements Serializable {
    private String start;
    private String end;

    public LimitTime() {
    }

    public LimitTime(String start, String end) {
        this.start = start;
        this.end = end;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
