/*
 * Submits store mobile numbers as a list of strings in one call, and the view learns of success
 * through addSuccess.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class StoreMobileContract {


    public interface MvpPresenter {
        void addMobile(List<String> list);
    }

    public interface MvpView extends BaseView {
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
        void addSuccess();
    }
}
