package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.bean.HotelVerifyCodeBean;
import com.eltevex.kdb.bean.SysDataBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class HotelTodayContract {

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void verifySucceedHotel(HotelVerifyCodeBean bean);

        void todayOrder(HotelGetOrderBean bean);

        void todayRoomType(SysDataBean data);
    }

    /**
     * Three presenter calls and three data callbacks; getTodayOrder takes the date and room type id
     * as plain strings.
     */
    public interface MvpPresenter{
        void verifyImportHotel(String code);

        void getTodayOrder(String date,String roomTypeId);

        void getTodayRoomType();
    }
}
