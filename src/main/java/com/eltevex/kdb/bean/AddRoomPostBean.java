/*
 * Request data pairing an s_id string with an int number. There are no getters or setters, so both
 * values are fixed once the constructor has run.
 */
package com.eltevex.kdb.bean;

public class AddRoomPostBean {
    private String s_id;
    private int number;

    public AddRoomPostBean(String s_id, int number) {
        this.s_id = s_id;
        this.number = number;
    }
}
