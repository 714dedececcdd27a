/*
 * Saves the store facility setting as one string. The view has no callback that carries data, only
 * changeSuccess, errors and loading state.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class StoreFacilityContract {


    public interface MvpPresenter {
        void changeFacility(String facility);
    }

    public interface MvpView extends BaseView {

        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
        void changeSuccess();
    }
}
