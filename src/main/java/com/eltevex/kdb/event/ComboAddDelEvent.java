/*
 * Wraps one ComboLibTwoBean fixed at construction. It has the same shape as ComboRemoveEvent, so
 * receivers tell them apart only by class.
 */
package com.eltevex.kdb.event;

import com.eltevex.kdb.bean.ComboLibTwoBean;

public class ComboAddDelEvent {
    private ComboLibTwoBean comboLibTwoBean;

    public ComboAddDelEvent(ComboLibTwoBean comboLibTwoBean) {
        this.comboLibTwoBean = comboLibTwoBean;
    }

    public ComboLibTwoBean getComboLibTwoBean() {
        return comboLibTwoBean;
    }
}
