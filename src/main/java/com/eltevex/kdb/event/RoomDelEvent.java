/*
 * Holds the data index of a room row, with header views already subtracted.
 */
package com.eltevex.kdb.event;

public class RoomDelEvent {
    private int position;

    public RoomDelEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
