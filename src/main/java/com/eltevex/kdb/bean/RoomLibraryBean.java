/*
 * Groups rooms into sections: the outer list holds RoomLibraryBean.RoomData groups, each with an
 * id, a sort_title, a roomCount string and its own list of HotelRoomBean.RoomData entries, which
 * share the simple name RoomData.
 */
package com.eltevex.kdb.bean;

import java.util.List;

public class RoomLibraryBean {
    private List<RoomData> roomData;

    public void setRoomData(List<RoomData> roomData) {
        this.roomData = roomData;
    }

    public List<RoomData> getRoomData() {
        return roomData;
    }

    public static class RoomData {
        private String id;
        private String sort_title;
        /**
         * Stored separately from the nested roomData list, and nothing keeps it equal to that
         * list's size.
         */
        private String roomCount;
        private List<HotelRoomBean.RoomData> roomData;

        public String getRoomCount() {
            return roomCount;
        }

        public void setRoomCount(String roomCount) {
            this.roomCount = roomCount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setSort_title(String sort_title) {
            this.sort_title = sort_title;
        }

        public String getSort_title() {
            return sort_title;
        }

        public void setRoomData(List<HotelRoomBean.RoomData> roomData) {
            this.roomData = roomData;
        }

        public List<HotelRoomBean.RoomData> getRoomData() {
            return roomData;
        }
    }
}
