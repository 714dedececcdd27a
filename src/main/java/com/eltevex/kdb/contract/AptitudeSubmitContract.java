/*
 * Declares one submission whose outcome the view receives through succeedIntent with a type
 * String.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.Map;

public class AptitudeSubmitContract {
    public interface AptitudeSubmitView extends BaseView {
        void showLoading();

        void hideLoading();

        void succeedIntent(String type);

        void showError(ResponseThrowable ex);
    }

    public interface AptitudeSubmitPresenter {
        /**
         * params is a raw Map, so key and value types are not checked at compile time.
         */
        void submitAptitude(Map params);
    }
}
