/*
 * Submits a map through submitAptitude and gets back a List of VoucherBean through setAdapterData.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.VoucherBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;
import java.util.Map;

public class VoucherContract {
    public interface MvpPresenter {
        /**
         * Takes a raw Map, so its key and value types are not checked at compile time.
         */
        void submitAptitude(Map map);
    }

    public interface  MvpView extends BaseView{
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable error);

        void setAdapterData(List<VoucherBean> data);
    }
}
