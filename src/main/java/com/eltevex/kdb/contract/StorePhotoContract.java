/*
 * Submits a signature as a string map and requests an agreement. The view declares only error and
 * loading callbacks, and none of them carries data.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.Map;

public class StorePhotoContract {


    public interface MvpPresenter {
        void submitSign(Map<String,String> map);
        void getAgreement();
    }

    public interface MvpView extends BaseView {
         void showError(ResponseThrowable error);
         void showLoading();
         void hideLoading();
    }
}
