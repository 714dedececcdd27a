/*
 * Contract whose presenter submits a String-to-String map and fetches an agreement. The view
 * declares only loading and error callbacks, with no success callback.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.Map;

public class MeBusinessContract {

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);


    }

    public interface MvpPresenter{
        void submitSign(Map<String, String> parma);

        void getAgreement();
    }
}
