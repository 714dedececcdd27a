/*
 * Wraps one ComboLibTwoBean fixed at construction. It is shaped like ComboAddDelEvent, so the
 * class alone says which action is meant.
 */
package com.eltevex.kdb.event;

import com.eltevex.kdb.bean.ComboLibTwoBean;

public class ComboRemoveEvent {
    private ComboLibTwoBean comboLibTwoBean;

    public ComboRemoveEvent(ComboLibTwoBean comboLibTwoBean) {
        this.comboLibTwoBean = comboLibTwoBean;
    }

    public ComboLibTwoBean getComboLibTwoBean() {
        return comboLibTwoBean;
    }
}
