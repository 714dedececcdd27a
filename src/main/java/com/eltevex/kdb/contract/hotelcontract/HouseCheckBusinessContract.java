/*
 * Declares a contract that loads one room's business check data by room id into the view.
 */
package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.HotelRoomBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class HouseCheckBusinessContract {
    public interface MvpPresenter {
        void getData(String roomId);
    }

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable throwable);

        /**
         * Along with the bean, the view receives an id string in a separate parameter.
         */
        void setData(HotelRoomBean bean,String id);

    }
}
