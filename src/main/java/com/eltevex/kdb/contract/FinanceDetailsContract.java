/*
 * Contract whose three presenter calls take no arguments. Results come back as FinanceMoney
 * through either setViewData or getMoneySuccess.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.FinanceMoney;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class FinanceDetailsContract {

    public interface FinanceDetailsView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void setViewData(FinanceMoney bean);

        void getMoneySuccess(FinanceMoney bean);
    }

    public interface FinanceDetailsPresenter{
        void getFinanceDetails();

        void getTodayMoney();

        /**
         * Hotel variant of getFinanceDetails; the view has no hotel-specific callback.
         */
        void getHotelFinanceDetails();
    }
}
