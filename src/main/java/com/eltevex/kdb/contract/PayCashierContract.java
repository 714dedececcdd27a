/*
 * Fetches payment data and places a cashier order from a total, an other price and an id, all
 * passed as strings. The view callbacks take raw Gson JsonObject values rather than typed beans.
 */
package com.eltevex.kdb.contract;

import com.google.gson.JsonObject;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class PayCashierContract {


    public interface MvpPresenter {
        void getPayData();
        void getPayOrder(String total, String otherPrice, String id);
    }

    public interface MvpView extends BaseView {
         void showError(ResponseThrowable error);
         void showLoading();
         void hideLoading();
         void getSucceed(JsonObject code);
        void getOrderSuccess(JsonObject jsonObject);
    }
}
