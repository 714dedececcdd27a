/*
 * Queries withdrawal history between begin and end time strings for an integer page through two
 * variants. The view receives a List of WithdrawHistoryBean.CashList for either.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.WithdrawHistoryBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class WithdrawHistoryContract {
    public interface MvpPresenter {
        void getHistory(String beginTime, String endTime, int page);

        void getHistoryRec(String beginTime, String endTime, int page);
    }

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable error);

        void setWithdrawHistory(List<WithdrawHistoryBean.CashList> history);
    }
}
