/*
 * Changes the store notice, passed as one string. Success comes back through changeSuccess, which
 * carries no data.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class StoreNoticeContract {


    public interface MvpPresenter {
        void changeNotice(String notice);
    }

    public interface MvpView extends BaseView {
        void changeSuccess();
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
    }
}
