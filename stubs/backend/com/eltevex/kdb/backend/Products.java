/*
 * Part of the backend stand-in: product categories, products with specs and their review, the shop cart (dishes/*, shopping/*).
 */
package com.eltevex.kdb.backend;

public class Products {
    private final Backend backend;

    Products(Backend backend) {
        this.backend = backend;
    }

    void register() {
    }
}
