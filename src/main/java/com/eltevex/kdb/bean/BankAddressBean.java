/*
 * Read-only holder for a single bankName string.
 */
package com.eltevex.kdb.bean;

public class BankAddressBean {
    private String bankName;

    public String getBankName() {
        return bankName;
    }
}
