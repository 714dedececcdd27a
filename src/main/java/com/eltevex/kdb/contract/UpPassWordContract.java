package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class UpPassWordContract {
    public interface MvpPresenter {
        /**
         * Takes the new password and its repeat as strings; the view hears of success only through
         * verifySucceed.
         */
        void updatePwd(String newPassword,String rePassword);
    }

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void verifySucceed();

        void showError(ResponseThrowable error);
    }
}
