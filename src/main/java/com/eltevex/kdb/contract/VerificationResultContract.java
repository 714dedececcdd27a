package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.AccountFlowBean;
import com.eltevex.kdb.bean.VerificationResultBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class VerificationResultContract {
    public interface MvpPresenter {
        /**
         * Takes the auth code, price, order id and type, while getResultData takes only the price
         * and order id.
         */
        void getResult(String authCode, String price, String orderId, String type);

        void getResultData(String price, String orderId);
    }

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable error);

        void showData(VerificationResultBean bean);

        /**
         * Uses a different bean type from showData, so the two results cannot share one handler.
         */
        void codeSuccess(AccountFlowBean bean);
    }
}
