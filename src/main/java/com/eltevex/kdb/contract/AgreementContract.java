/*
 * Declares a bank lookup by phone, account name, card number and cert id that the view answers
 * through setBankName, a sign submission taking a String map, and a code request by mobile.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.Map;

public class AgreementContract {
    public interface AgreementView extends BaseView {
        void setBankName(String bankName);

        void showLoading();

        void hideLoading();

        /**
         * The view has two error callbacks, showBankError and showError, with the same parameter
         * type, so a call to the wrong one still compiles.
         */
        void showBankError(ResponseThrowable ex);

        void successSubmit();

        void showError(ResponseThrowable ex);
    }

    public interface AgreementPresenter {
        void getBank(String phone, String accountName, String cardNo, String certId);

        void submitSign(Map<String, String> params);

        void getBankCode(String mobile);
    }
}
