/*
 * Wraps one list of TabData items; getSysData returns null until setSysData stores a list
 * reference.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class SysDataBean {

    private List<TabData> sysData;

    public void setSysData(List<TabData> sysData) {
        this.sysData = sysData;
    }

    public List<TabData> getSysData() {
        return sysData;
    }
}
