/*
 * Declares one verification request taking a path String, answered with a Gson JsonObject rather
 * than a typed bean. No loading callbacks are declared.
 */
package com.eltevex.kdb.contract;

import com.google.gson.JsonObject;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class CamerContract {
    public interface MvpView extends BaseView {

        void verifySucceed(JsonObject data);

        void showError(ResponseThrowable ex);
    }

    public interface MvpPresenter {
        void verifyImport(String path);
    }
}
