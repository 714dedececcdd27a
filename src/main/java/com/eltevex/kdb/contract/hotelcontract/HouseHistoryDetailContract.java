package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class HouseHistoryDetailContract {
    public interface MvpPresenter {
        /**
         * Time, house id and page go as strings, and load and refresh both deliver through
         * setData.
         */
        void getData(String time, String hId, String page);

        void getDataRefresh(String time, String hId, String page);
    }

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable throwable);

        void setData(HotelGetOrderBean data);
    }
}
