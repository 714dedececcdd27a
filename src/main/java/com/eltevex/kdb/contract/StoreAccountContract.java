/*
 * Requests store account data with no arguments and hands a StoreAccountBean to the view. The view
 * declares no loading callbacks.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.StoreAccountBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class StoreAccountContract {

    public interface MvpPresenter {
        void storeAccount();
    }

    public interface MvpView extends BaseView {
        void storeAccount(StoreAccountBean bean);
        void showError(ResponseThrowable error);
    }
}
