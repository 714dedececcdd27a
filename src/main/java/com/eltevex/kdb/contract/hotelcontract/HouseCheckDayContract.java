/*
 * Declares a day check contract: query parameters go in as a string map, and results come back to
 * the view as a HotelGetOrderBean.
 */
package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.Map;

public class HouseCheckDayContract {
    public interface MvpPresenter {
        void getData(Map<String, String> params);

        /**
         * Takes the same map as getData, and both results reach the view only through setData.
         */
        void getDataRefresh(Map<String, String> params);
    }

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable throwable);

        void setData(HotelGetOrderBean data);
    }
}
