package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

/**
 * Pairs the classify presenter with its view; the view's upClassify takes no data and only signals
 * completion.
 */
public class UpClassifyContract {
    public interface MvpPresenter {
        void upClassify(String shopId, String search);
        /**
         * The second argument is a meal type id, while upClassify takes a search string.
         */
        void upShopClassify(String shopId, String mealTypeId );
    }

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable error);

        void upClassify();
    }
}
