/*
 * Declares two sendCode overloads, one with the mobile number only and one with the number and a
 * code; the view offers sendSucceed, verifySucceed, and loading and error hooks.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class UpMobileVerifyContract {
    public interface MvpPresenter {
        void sendCode(String mobile);
        void sendCode(String mobile, String code);
    }

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void sendSucceed();

        void verifySucceed();

        void showError(ResponseThrowable error);
    }
}
