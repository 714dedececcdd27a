/*
 * Declares a presenter whose sendMsM takes a phone String and whose addZFB takes content. The
 * view's codeSucceed receives a code String and addSuccess takes no arguments.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class AddZfbContract {
    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void addSuccess();

        void codeSucceed(String code);

        void showError(ResponseThrowable ex);
    }

    public interface MvpPresenter {
        void sendMsM(String phone);

        void addZFB(String content);
    }
}
