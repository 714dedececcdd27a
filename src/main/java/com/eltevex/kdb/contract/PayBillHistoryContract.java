/*
 * Pages through pay bills filtered by a check_status string and acts on single bills by check_id.
 * Up, down and delete each have their own success callback on the view.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.PayBillHistoryBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class PayBillHistoryContract {

    public interface MvpPresenter {
        /**
         * Refresh and load take the same int page and string status parameters.
         */
        void payBillRefresh(int page,String check_status);
        void payBillData(int page,String check_status);
        void upBillData(String check_id);
        void downBillData(String check_id);
        void delBillData(String check_id);
    }

    public interface MvpView extends BaseView {
        void PayBillHistory(List<PayBillHistoryBean> list);
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
        void upSuccess();
        void downSuccess();
        void delSuccess();
    }
}
