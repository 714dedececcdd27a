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
         * Sends a category id with the picked dish ids; addSuccess carries no data back.
         */
        void addCombo(String sortId, List<String> dishIds);
    }
}
