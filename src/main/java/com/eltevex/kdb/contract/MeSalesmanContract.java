/*
 * Contract with one argument-free call, meSalesman. Its data reaches the view as a MeSalesmanBean
 * through FillViewData, and there is no hide counterpart to showLoadingView.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.MeSalesmanBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class MeSalesmanContract {

    public interface MvpView extends BaseView {
        void showLoadingView();

        void showError(ResponseThrowable e);

        void FillViewData(MeSalesmanBean bean);
    }

    public interface MvpPresenter{
        void meSalesman();
    }
}
