package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.CodeBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

/**
 * Fetches a pay code, and requests one by total, other price and id. The view receives a CodeBean.
 */
public class PayTheBillContract {

    public interface MvpPresenter {
        void pay_code();
        void getCode(String total, String otherPrice, String id);
    }

    public interface MvpView extends BaseView {
         void showError(ResponseThrowable error);
         void showLoading();
         void hideLoading();
        void code(CodeBean bean);
    }
}
