/*
 * Wraps a HotelRoomBean.RoomData as a SectionEntity list item, or builds a header row carrying
 * only a header string.
 */
package com.eltevex.kdb.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class RoomSelect extends SectionEntity<HotelRoomBean.RoomData> {
    public RoomSelect(HotelRoomBean.RoomData roomData) {
        super(roomData);
    }

    public RoomSelect(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
