/*
 * Sends a code to a mobile number and registers with a string map of fields, and the view takes a
 * LoginBean on success. The view's no-argument sendCode callback has the same name as the
 * presenter method.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.LoginBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.Map;

public class RegisterContract {


    public interface RegisterPresenter {
        void sendCode(String mobile);
        void register(Map<String, String> map);
    }

    public interface RegisterView extends BaseView {
        void registerSucceed(LoginBean bean);
        void sendCode();
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
    }
}
