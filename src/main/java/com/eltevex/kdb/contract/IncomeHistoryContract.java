/*
 * Contract whose incomeDetails takes start, end, id and type strings, while its hotel variant
 * takes only start and end. The view has one IncomeHistoryBean callback.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.IncomeHistoryBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class IncomeHistoryContract {

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void incomeDetails(IncomeHistoryBean bean);

    }

    public interface MvpPresenter{
        void incomeDetails(String start,String end,String id,String type);

        void hotelIncomeDetails(String start , String end);
    }
}
