/*
 * Serializable group record: id, group_name, group_price and img_url strings plus a check flag.
 * The flag is the only mutable field, starts false, and is serialized along with the rest of the
 * object.
 */
package com.eltevex.kdb.bean;

import java.io.Serializable;

public class GroupListBean implements Serializable {
    private String id;
    private String group_name;
    private String group_price;
    private String img_url;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_price() {
        return group_price;
    }

    public String getImg_url() {
        return img_url;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
