/*
 * Holds id, sort_name and level strings plus a selection flag. It implements Serializable, so a
 * whole instance can travel as a Serializable extra.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;

public class ClassifyManageBean implements Serializable {

    private String id;
    private String sort_name;
    private String level;
    /**
     * The field is public and not transient, so the selection state is serialized along with the
     * other fields; it starts false.
     */
    public boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setSort_name(String sort_name) {
        this.sort_name = sort_name;
    }

    public String getSort_name() {
        return sort_name;
    }
}
