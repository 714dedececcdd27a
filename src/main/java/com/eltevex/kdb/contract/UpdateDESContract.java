/*
 * Submits a single content string through up, and the view has loading hooks plus either upSuccess
 * or showError.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class UpdateDESContract {
    public interface MvpPresenter{
        void up(String content);
    }

    public interface MvpView extends BaseView{
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable error);

        void upSuccess();
    }
}
