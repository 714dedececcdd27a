package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class GetAllOrderContract {
    public interface MvpPresenter {
        /**
         * Both fetch variants take state and beginTime, and both report only through getSuccess.
         */
        void getOrder(String state, String beginTime);

        void getOrderRefresh(String state, String beginTime);
    }

    public interface MvpView extends BaseView {
        void getSuccess(HotelGetOrderBean data);

        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable throwable);
    }
}
