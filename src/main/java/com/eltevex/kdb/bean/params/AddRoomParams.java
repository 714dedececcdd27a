/*
 * Bundles the token, the a_id and x_id ids and a list of AddRoomPostBean entries; setRoomData
 * stores the caller's list itself, so later changes to that list are visible through getRoomData.
 */
package com.eltevex.kdb.bean.params;

import com.eltevex.kdb.bean.AddRoomPostBean;

import java.util.List;

public class AddRoomParams {
    private String a_id;
    private String x_id;
    private String token;
    private List<AddRoomPostBean> roomData;

    public String getA_id() {
        return a_id;
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }

    public String getX_id() {
        return x_id;
    }

    public void setX_id(String x_id) {
        this.x_id = x_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<AddRoomPostBean> getRoomData() {
        return roomData;
    }

    public void setRoomData(List<AddRoomPostBean> roomData) {
        this.roomData = roomData;
    }
}
