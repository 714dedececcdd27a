/*
 * Declares a contract that submits selected rooms as a list of AddRoomPostBean and reports success
 * to the view.
 */
package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.AddRoomPostBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class RoomSelectContract {
    public interface MvpPresenter {
        /**
         * Sends the whole selection in one call, and addSuccess carries no data back.
         */
        void addRoom(List<AddRoomPostBean> beans);
    }

    public interface MvpView extends BaseView {
        void addSuccess();

        void showLoadingView();

        void hideLoadingView();

        void showError(ResponseThrowable responseThrowable);
    }
}
