/*
 * Requests recommendation earnings with no arguments. The view receives only the nested
 * FinanceDetailBean.WithDataPrice part, not a whole FinanceDetailBean, and the interfaces use
 * screen-specific names instead of MvpPresenter and MvpView.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.FinanceDetailBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class RecommendEarningsContract {

    public interface RecommendEarningsPresenter {
        void getRecommendEarnings();
    }

    public interface RecommendEarningsView extends BaseView {
        void setViewData(FinanceDetailBean.WithDataPrice withDataPrice);

        void showError(ResponseThrowable error);

        void showLoading();

        void hideLoading();
    }
}
