/*
 * Declares three text submissions, each taking content as a String: changeText, which also takes
 * an x_id, addQuick and addHotelQuick. The view offers changeSuccess, addSuccess and showError for
 * results.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class AddQuickContract {
    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void changeSuccess();

        void addSuccess();

        void showError(ResponseThrowable ex);
    }

    public interface MvpPresenter {
        void changeText(String content, String x_id);

        void addQuick(String content);

        void addHotelQuick(String content);
    }
}
