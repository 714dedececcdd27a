/*
 * Read-only pair of an id and a spec_name string.
 */
package com.eltevex.kdb.bean;

public class SpecNameBean {

    private String id;
    private String spec_name;

    public String getId() {
        return id;
    }

    public String getSpec_name() {
        return spec_name;
    }
}
