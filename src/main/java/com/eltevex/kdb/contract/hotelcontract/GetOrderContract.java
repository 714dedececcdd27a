package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class GetOrderContract {
    public interface MvpPresenter {
        /**
         * Unlike GetAllOrderContract, getOrder here takes only a page, and orders are addressed
         * by a string orderId.
         */
        void getOrder(String page);

        void receiveOrder(String orderId);

        void refuseOrder(String orderId);
    }

    public interface MvpView extends BaseView {
        void getSuccess(HotelGetOrderBean data);

        void receiveSuccess();

        void refuseSuccess();

        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable throwable);
    }
}
