/*
 * Contract with a single argument-free getData call. Its result reaches the view as an untyped
 * Gson JsonObject, read by field name.
 */
package com.eltevex.kdb.contract;

import com.google.gson.JsonObject;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class MeAccountContract {

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void setData(JsonObject data);
    }

    public interface MvpPresenter{
        void getData();
    }
}
