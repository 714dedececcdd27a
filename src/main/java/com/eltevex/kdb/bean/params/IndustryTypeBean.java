/*
 * Holds only a cardNumber string, readable but with no setter.
 */
package com.eltevex.kdb.bean.params;

public class IndustryTypeBean {
    private String cardNumber;

    public String getCardNumber() {
        return cardNumber;
    }
}
