/*
 * Declares the single-room state contract. The presenter loads house types, loads one house's
 * state for a given date, and submits a state change. The view gets typed beans for types and
 * state.
 */
package com.eltevex.kdb.contract.hotelcontract;

import com.google.gson.JsonObject;
import com.eltevex.kdb.bean.HotelStateDetail;
import com.eltevex.kdb.bean.HotelStateLeftBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.Map;

public class HousSingleChangeStateContract {
    public interface MvpPresenter {
        void getHouseType();

        void changeState(Map<String, String> params);

        void getHouseState(String houseId, String date);

        /**
         * Takes no arguments; the matching view callback getWeek receives a raw Gson JsonObject
         * rather than a typed bean.
         */
        void getWeekSuccess();
    }

    public interface MvpView extends BaseView {
        void setHouseType(HotelStateLeftBean houseType);

        void setHouseState(HotelStateDetail houseState);

        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable throwable);

        void changeSuccess();

        void getWeek(JsonObject jsonObject);
    }
}
