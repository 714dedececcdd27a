/*
 * Read-only bank record: bank_name, bank_number and rate, all kept as strings rather than numbers.
 */
package com.eltevex.kdb.bean;

public class BankData {
    private String bank_name;
    private String bank_number;
    private String rate;

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_number() {
        return bank_number;
    }

    public String getRate() {
        return rate;
    }
}
