/*
 * Covers binding a mobile number: sendCode takes only the number, bindingMobile takes the number
 * plus a code, and the view has a success callback for each plus a shared showError.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class UpMobileContract {
    public interface MvpPresenter {
        void sendCode(String mobile);
        void bindingMobile(String mobile, String code);
    }

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void sendSucceed();

        void verifySucceed();

        void showError(ResponseThrowable error);
    }
}
