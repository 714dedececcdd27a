/*
 * Requests store management data with no arguments and fills the screen from one StoreManageBean
 * through FillViewData. The view also has loading and error callbacks.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.StoreManageBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class StoreManageContract {


    public interface MvpPresenter {
        void storeManage();
    }

    public interface MvpView extends BaseView {
        void FillViewData(StoreManageBean bean);
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
    }
}
