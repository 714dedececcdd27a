/*
 * Part of the backend stand-in: group deals, vouchers, gift activities and gift products (group/*, project/*vouchers*, give/*, library/*).
 */
package com.eltevex.kdb.backend;

public class Deals {
    private final Backend backend;

    Deals(Backend backend) {
        this.backend = backend;
    }

    void register() {
    }
}
