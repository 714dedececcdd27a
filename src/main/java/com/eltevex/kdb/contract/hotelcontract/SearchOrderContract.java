/*
 * Declares an order search contract: a search string plus hotel id go in, and the view gets a
 * HotelGetOrderBean.
 */
package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class SearchOrderContract {
    public interface MvpPresenter {
        /**
         * Both the search text and the hotel id are strings, and the result reaches the view
         * through searchSuccess.
         */
        void searchOrder(String search, String hotelId);
    }

    public interface MvpView extends BaseView {
        void searchSuccess(HotelGetOrderBean data);

        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable throwable);
    }
}
