/*
 * Sends a start time and an end time, both strings, in one change call. The view gets
 * changeSuccess with no data, plus error and loading callbacks.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class StoreTimeContract {

    public interface MvpPresenter {
        void changeTime(String startTime,String endTime);
    }

    public interface MvpView extends BaseView {
        void changeSuccess();
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
    }
}
