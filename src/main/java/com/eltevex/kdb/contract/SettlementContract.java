/*
 * Requests one settlement record by withdraw_id, and setDetail takes it as a SettlementDetailBean.
 * The view also has loading and error callbacks.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.SettlementDetailBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class SettlementContract {

    public interface MvpPresenter {
        void getSettlementDetail(String withdraw_id);
    }

    public interface MvpView extends BaseView {
        void setDetail(SettlementDetailBean bean);
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
    }
}
