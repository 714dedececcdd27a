/*
 * Contract with two queries over start and end strings. payments also takes an int page and an id,
 * while the hotel query takes neither. The view has a single IncomeBean callback.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.IncomeBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class IncomeContract {

    public interface IncomeView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void succeedViewData(IncomeBean bean);
    }

    public interface IncomePresenter{
        void payments(String start,String end,int page,String id);

        void getHotelPayments(String start ,String end);
    }
}
