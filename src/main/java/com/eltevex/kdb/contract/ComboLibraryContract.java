/*
 * Contract for a combo library. It has two argument-free loads but a single
 * comboLibrary(DishesBean) view callback. Deletion by id reports through the no-argument
 * delSuccess.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.DishesBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class ComboLibraryContract {

    public interface MvpView extends BaseView {
        void comboLibrary(DishesBean comboLibraryList);

        void showError(ResponseThrowable e);

        void showLoadingView();

        void hideLoadingView();

        void delSuccess();
    }

    public interface MvpPresenter{
        void comboLibrary();

        void groupComboLibrary();

        void delCombo(String id);
    }
}
