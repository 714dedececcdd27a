/*
 * Declares the room management center contract: the presenter loads data for a hotel id and
 * deletes a room by id.
 */
package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.HomeCenterBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

/**
 * 酒店端房屋管理中心页面
 **/
public class HouseCenterContract {
    public interface MvpPresenter {
        void getData(String hotelId);
        void delRoom(String roomId);
    }

    public interface MvpView extends BaseView {

        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable throwable);

        /**
         * The center data and the deletion outcome come back separately, as a HomeCenterBean and
         * as a message string.
         */
        void setData(HomeCenterBean bean);
        void delPackSucceed(String msg);

    }
}
