/*
 * Holds a title string and a list of strings; getTitle and setTitle use the parentId field, and
 * getData and setData use childSpec.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;
import java.util.List;

public class SpecificationsBean implements Serializable {

    private String parentId;
    private List<String> childSpec;

    public List<String> getData() {
        return childSpec;
    }

    public void setData(List<String> childSpec) {
        this.childSpec = childSpec;
    }

    public String getTitle() {
        return parentId;
    }

    public void setTitle(String parentId) {
        this.parentId = parentId;
    }

}
