/*
 * Wraps an EnterStatusBean fixed at construction, so one status object reaches receivers as a
 * single message.
 */
package com.eltevex.kdb.event;

import com.eltevex.kdb.bean.EnterStatusBean;

public class EnterStatusEvent {
    private EnterStatusBean enterStatusBean;

    public EnterStatusEvent(EnterStatusBean enterStatusBean) {
        this.enterStatusBean = enterStatusBean;
    }

    public EnterStatusBean getEnterStatusBean() {
        return enterStatusBean;
    }
}
