/*
 * Sets a password from one string. The interfaces reuse the RegisterPresenter and RegisterView
 * names from RegisterContract, but they are separate nested types.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class SetPassWordContract {


    public interface RegisterPresenter {
        void setPwd(String pwd );
    }

    public interface RegisterView extends BaseView {
        void setSucceed();
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
    }
}
