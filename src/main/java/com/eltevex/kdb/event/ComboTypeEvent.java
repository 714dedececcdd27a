/*
 * A mutable message with a type, a name and an int position, each set through its setter. Strings
 * never set stay null and position stays 0.
 */
package com.eltevex.kdb.event;

public class ComboTypeEvent {
    private String type;
    private String name;
    private int position;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
