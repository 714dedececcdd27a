/*
 * Declares a contract that loads one order's detail by order id into the view as a HotelOrderBean.
 */
package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.HotelOrderBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class OrderDetailContract {
    public interface MvpPresenter {
        void getDetail(String orderId);
    }

    public interface MvpView extends BaseView {
        /**
         * Receives the loaded HotelOrderBean for display.
         */
        void orderDetail(HotelOrderBean data);

        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable throwable);
    }
}
