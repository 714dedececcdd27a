/*
 * Holds one room summary under roomData and a list of time and count pairs under verifyData. Both
 * are read-only and stay null if they were never filled.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class HotelVerifyData {
    private RoomData roomData;
    private List<VerifyData> verifyData;

    public RoomData getRoomData() {
        return roomData;
    }

    public List<VerifyData> getVerifyData() {
        return verifyData;
    }

    /**
     * Room summary with h_id, name, price, count, time, imgData and is_all_day. Every field is a
     * string, so is_all_day has to be compared as text, not treated as a boolean.
     */
    public static class RoomData {
        private String h_id;
        private String name;
        private String price;
        private String count;
        private String time;
        private String imgData;
        private String is_all_day;

        public String getH_id() {
            return h_id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getCount() {
            return count;
        }

        public String getTime() {
            return time;
        }

        public String getImgData() {
            return imgData;
        }

        public String getIs_all_day() {
            return is_all_day;
        }
    }

    /**
     * One time and count pair. count is a string and must be parsed before it can be summed.
     */
    public static class VerifyData {
        private String time;
        private String count;

        public String getTime() {
            return time;
        }

        public String getCount() {
            return count;
        }
    }
}
