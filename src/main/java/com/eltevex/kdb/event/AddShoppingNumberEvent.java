/*
 * Carries a single int number, fixed at construction.
 */
package com.eltevex.kdb.event;

public class AddShoppingNumberEvent {
    private int number;

    public AddShoppingNumberEvent(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
