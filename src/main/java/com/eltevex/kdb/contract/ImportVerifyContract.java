/*
 * Contract with two verification calls, each taking a sign string. The plain call's view callback
 * takes a raw JsonObject, while the hotel variant's takes a typed HotelVerifyCodeBean.
 */
package com.eltevex.kdb.contract;

import com.google.gson.JsonObject;
import com.eltevex.kdb.bean.HotelVerifyCodeBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class ImportVerifyContract {

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        /**
         * An untyped Gson JsonObject, so fields are read by name.
         */
        void verifySucceed(JsonObject dataJson);

        void verifySucceedHotel(HotelVerifyCodeBean bean);
    }

    public interface MvpPresenter{
        void verifyImport(String sign);

        void verifyImportHotel(String sign);
    }
}
