/*
 * Changes the store status, passed as a string. The view receives only changeSuccess, errors and
 * loading state.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class StoreStatusContract {

    public interface MvpPresenter {
        void changeStatus(String status);
    }

    public interface MvpView extends BaseView {

        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
        void changeSuccess();

    }
}
