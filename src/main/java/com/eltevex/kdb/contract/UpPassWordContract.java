package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class UpPassWordContract {
    public interface MvpPresenter {
        /**
         * Takes mobile and password as strings; the view hears of success only through
         * verifySucceed.
         */
        void updatePwd(String mobile,String pwd);
    }

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void verifySucceed();

        void showError(ResponseThrowable error);
    }
}
