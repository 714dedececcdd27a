/*
 * Declares a contract for business-state house listings. It pairs a house-type fetch returning
 * HotelStateLeftBean with house queries that the view receives as HotelStateRightBean.
 */
package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.HotelStateLeftBean;
import com.eltevex.kdb.bean.HotelStateRightBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.Map;

public class HouseBusinessStateContract {
    public interface MvpPresenter {
        void getHouseType();

        void getBusinessHouse(Map<String, String> params);

        /**
         * Takes the same string map as getBusinessHouse, and both variants deliver through
         * setHouse.
         */
        void getBusinessHouseRefresh(Map<String, String> params);
    }

    public interface MvpView extends BaseView {
        void setHouseType(HotelStateLeftBean houseType);

        void setHouse(HotelStateRightBean house);

        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable throwable);
    }
}
