/*
 * The presenter loads the pay bill list with no arguments, and the view gets it as a list of
 * PayBillHistoryBean, the same bean the history screen uses.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.PayBillHistoryBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class PayBillManageContract {

    public interface MvpPresenter {
        void payBillData();
    }

    public interface MvpView extends BaseView {
        void PayBillHistory(List<PayBillHistoryBean> bean);
        void showError(ResponseThrowable error);
        void showLoadingView();
        void hideLoading();
    }
}
