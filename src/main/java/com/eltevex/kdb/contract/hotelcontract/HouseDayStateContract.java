/*
 * Declares a contract that loads houses for a single date into the view as a HotelRoomBean.
 */
package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.HotelRoomBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class HouseDayStateContract {
    public interface MvpPresenter {

        /**
         * The date is passed as a string, and this interface fixes no format for it.
         */
        void getDayHouse(String date);
    }

    public interface MvpView extends BaseView {

        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable throwable);

        void setHouse(HotelRoomBean house);
    }
}
