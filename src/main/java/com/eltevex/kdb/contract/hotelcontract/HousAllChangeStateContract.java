/*
 * Declares a bulk room-state contract: the presenter fetches house types as a HotelStateLeftBean
 * and submits a state change.
 */
package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.HotelStateLeftBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.Map;

public class HousAllChangeStateContract {
    public interface MvpPresenter {
        void getHouseType();

        /**
         * Takes free-form string pairs, and this interface fixes no key names.
         */
        void changeState(Map<String, String> params);
    }

    public interface MvpView extends BaseView {
        void setHouseType(HotelStateLeftBean houseType);

        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable throwable);

        void changeSuccess();
    }
}
