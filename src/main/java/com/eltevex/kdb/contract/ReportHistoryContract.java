/*
 * Pages report history for a shop id under an int filter, with refresh and load-more forms for
 * both plain and hotel records. The view receives results as a PraiseBean through setHistory.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.PraiseBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class ReportHistoryContract {

    public interface MvpPresenter {
        void getHistoryRefresh(String shopId,int filter);
        void getHistory(String shopId,int filter);
        void getHotelHistoryRefresh(String shopId,int filter);
        void getHotelHistory(String shopId,int filter);
    }

    public interface MvpView extends BaseView {
        void setHistory(PraiseBean bean);
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
    }
}
