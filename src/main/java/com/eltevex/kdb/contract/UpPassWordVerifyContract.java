/*
 * Sends a code to a mobile number and verifies it, with separate success callbacks for each step.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class UpPassWordVerifyContract {
    public interface MvpPresenter {
        void sendCode(String mobile);
        /**
         * Takes the code first and the mobile number second, and both are Strings, so swapped
         * arguments still compile.
         */
        void verify(String code,String mobile);
    }

    public interface MvpView extends BaseView {
        void showLoading();
        void hideLoading();

        void sendSucceed();

        void upPassWordSucceed();

        void showError(ResponseThrowable error);

    }
}
