/*
 * Contract that loads a MeContractBean for an id. The view has meContract for the result,
 * showLoadingView and hideLoadingView, and a ResponseThrowable error callback.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.MeContractBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class MeContractContract {

    public interface MvpView extends BaseView {
        void showLoadingView();

        void hideLoadingView();

        void showError(ResponseThrowable e);

        void meContract(MeContractBean contractBean);
    }

    public interface MvpPresenter{
        void meContract(String id);
    }
}
