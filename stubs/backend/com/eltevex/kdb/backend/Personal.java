/*
 * Part of the backend stand-in: the merchant's and the store's data, album, covers, recommendations, staff, salesman, contracts and feedback (personal/*, cover/*, recommend/*).
 */
package com.eltevex.kdb.backend;

public class Personal {
    private final Backend backend;

    Personal(Backend backend) {
        this.backend = backend;
    }

    void register() {
    }
}
