/*
 * Part of the backend stand-in: customers' orders, payments, redemption codes and reviews, the home screen's figures (paths of the home jobs). Customers' actions are calls the run makes.
 */
package com.eltevex.kdb.backend;

public class Orders {
    private final Backend backend;

    Orders(Backend backend) {
        this.backend = backend;
    }

    void register() {
    }
}
