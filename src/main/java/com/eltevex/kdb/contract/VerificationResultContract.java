package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.AccountFlowBean;
import com.eltevex.kdb.bean.VerificationResultBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class VerificationResultContract {
    public interface MvpPresenter {
        /**
         * Takes four string ids, while getResultData takes only the operation type and payment id.
         */
        void getResult(String operationType, String mobile, String paymentId, String voucherId);

        void getResultData(String operationType, String paymentId);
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
