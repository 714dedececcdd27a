/*
 * Declares the online room management contract. The presenter loads the room list, deletes a room,
 * and lists or unlists a room. The view gets a list of HotelRoomBean.RoomData and message strings
 * for each finished action.
 */
package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.HotelRoomBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class HotelOnlineManageContract {
    public interface ManagePresenter {
        /**
         * The type filter is an int, while room ids and status elsewhere in this contract are
         * strings.
         */
        void getManageData(int type);
        void delRoom(String roomId);                            //删除房子
        void upDownOnlineRoom(String status, String roomId);    //上架/下架房间
    }

    public interface ManageView extends BaseView {

        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable throwable);

        void setAdapter(List<HotelRoomBean.RoomData> dataList);

        /**
         * The result arrives as a message string rather than a bean.
         */
        void delPackSucceed(String msg);

        void upDownOnlineRoomSuccess(String msg);
    }
}
