/*
 * Contract for login by account and password, or by mobile and code. sendMsM takes a mobile number
 * and reports through the argument-free codeSucceed. The view's only data callback is
 * succeedData(LoginBean).
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.LoginBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class LoginContract {

    public interface LoginView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void succeedData(LoginBean bean);

        void codeSucceed();
    }

    public interface LoginPresenter{
        void login(String account,String pass);

        void loginMobile(String mobile,String code);

        void sendMsM(String mobile);
    }
}
