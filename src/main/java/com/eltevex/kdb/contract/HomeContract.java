/*
 * Contract with two argument-free loads, getData and getHotelData. The view has one data callback
 * for them, setData(HomeDetailBean). isAlert's result comes back as a String through
 * getAlertSuccess.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.HomeDetailBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class HomeContract {
    public interface MvpView extends BaseView {
        void showError(ResponseThrowable e);

        void setData(HomeDetailBean bean);

        void getAlertSuccess(String isAlert);
    }


    public interface MvpPresenter{
        void getData();
        void getHotelData();

        void isAlert();
    }
}
