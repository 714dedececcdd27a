package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.TodayEarningBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

/**
 * Loads earnings by type id, start time and end time, all strings, and passes them to
 * setAdapterData.
 */
public class TodayEarningsContract {


    public interface TodayEarningsPresenter {
        void every_profit(String typeId, String startTime, String endTime);
    }

    public interface TodayEarningsView extends BaseView {
        void setAdapterData(TodayEarningBean bean);
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
    }
}
