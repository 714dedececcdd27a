/*
 * Declares a paged stay-history contract keyed by house id; the view receives a HotelVerifyData.
 */
package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.HotelVerifyData;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class HouseStayHistoryContract {
    public interface MvpPresenter {
        /**
         * The arguments go page first and house id second, in the same order for getMoreData.
         */
        void getData(String page, String hId);

        void getMoreData(String page, String hId);
    }

    public interface MvpView extends BaseView {

        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable throwable);

        void setData(HotelVerifyData data);

    }
}
