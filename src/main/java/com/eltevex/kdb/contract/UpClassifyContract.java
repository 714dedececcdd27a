package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

/**
 * Pairs the classify presenter with its view; the view's upClassify takes no data and only signals
 * completion.
 */
public class UpClassifyContract {
    public interface MvpPresenter {
        void upClassify(String sortName, String sortId);
        /**
         * Takes the same category name and id as upClassify, but updates a shop category.
         */
        void upShopClassify(String sortName, String sortId );
    }

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable error);

        void upClassify();
    }
}
