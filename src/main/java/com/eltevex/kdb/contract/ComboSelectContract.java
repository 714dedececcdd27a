package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class ComboSelectContract {

    public interface MvpView extends BaseView {
        void showLoadingView();

        void hideLoadingView();

        void showError(ResponseThrowable e);

        void addSuccess();
    }

    public interface MvpPresenter{
        /**
         * Sends a combo name with a list of string items; addSuccess carries no data back.
         */
        void addCombo(String name, List<String> list);
    }
}
