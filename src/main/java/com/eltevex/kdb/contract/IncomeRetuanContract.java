/*
 * Contract with one paged query, getReturn. It takes start, end and type strings plus an int page,
 * and the result comes back as an IncomeReturnBean through getRetuanSuccess.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.IncomeReturnBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class IncomeRetuanContract {

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void getRetuanSuccess(IncomeReturnBean bean);
    }

    public interface MvpPresenter{
        void getReturn(String start,String end,String type,int page);
    }
}
