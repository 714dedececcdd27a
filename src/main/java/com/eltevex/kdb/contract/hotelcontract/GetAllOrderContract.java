/*
 * Declares a paged order-list contract: the presenter takes a page and a select type as strings,
 * and the view gets a HotelGetOrderBean, loading toggles and a ResponseThrowable on error.
 */
package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class GetAllOrderContract {
    public interface MvpPresenter {
        /**
         * Both fetch variants take page and selectType, and both report only through getSuccess.
         */
        void getOrder(String page, String selectType);

        void getOrderRefresh(String page, String selectType);
    }

    public interface MvpView extends BaseView {
        void getSuccess(HotelGetOrderBean data);

        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable throwable);
    }
}
