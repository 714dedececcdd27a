/*
 * Requests store aptitude data with no arguments and passes one StoreAptitudeBean to
 * setAdapterData. The view also has loading and error callbacks.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.StoreAptitudeBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class StoreAptitudeContract {


    public interface MvpPresenter {
        void storeAptitude();
    }

    public interface MvpView extends BaseView {
        void setAdapterData(StoreAptitudeBean bean);
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
    }
}
