/*
 * Contract with one presenter call, backMoney, which takes an id. The view gets only a no-argument
 * success signal, plus loading and error callbacks.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class CodeResultContract {

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void backSuccess();
    }

    public interface MvpPresenter{
        void backMoney(String id);
    }
}
