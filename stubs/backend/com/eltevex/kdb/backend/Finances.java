/*
 * Part of the backend stand-in: capital, income, settlements, account flow, withdrawals, pay bill and share rebate (fin/*, finance/*, check/*, recharge/*, other/*).
 */
package com.eltevex.kdb.backend;

public class Finances {
    private final Backend backend;

    Finances(Backend backend) {
        this.backend = backend;
    }

    void register() {
    }
}
