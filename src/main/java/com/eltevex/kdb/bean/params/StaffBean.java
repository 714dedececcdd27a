/*
 * Read-only record of staff_id, staff_name and mobile strings; with no setters, only reflection
 * fills them.
 */
package com.eltevex.kdb.bean.params;

public class StaffBean {

    private String staff_id;
    private String staff_name;
    private String mobile;

    public String getStaff_id() {
        return staff_id;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public String getMobile() {
        return mobile;
    }
}
