/*
 * Part of the backend stand-in: room types, online rooms and their day states, the hotel policy, guests' bookings and stays (hotel/*).
 */
package com.eltevex.kdb.backend;

public class Hotels {
    private final Backend backend;

    Hotels(Backend backend) {
        this.backend = backend;
    }

    void register() {
    }
}
