/*
 * Declares a contract that loads the room library, which the view receives as a RoomLibraryBean.
 */
package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.RoomLibraryBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class MyRoomLibraryContract {


    public interface MvpPresenter {
        void roomLibrary();
    }

    public interface MvpView extends BaseView {
        /**
         * Uses the names showLoadingView and hideLoadingView, where most contracts here use
         * showLoading and hideLoading.
         */
        void showLoadingView();

        void hideLoadingView();

        void showError(ResponseThrowable responseThrowable);

        void comboLibrary(RoomLibraryBean mBeans);
    }
}
