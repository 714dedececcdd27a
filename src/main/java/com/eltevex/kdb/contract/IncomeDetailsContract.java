/*
 * Contract for income details. incomeDetails is paged and filtered by id and type, and getTopData
 * fetches a TopData.Top by id. incomeDetailsRec returns an IncomeHistoryBean for a start and end
 * range.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.IncomeHistoryBean;
import com.eltevex.kdb.bean.IncomeTypeBean;
import com.eltevex.kdb.bean.TopData;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class IncomeDetailsContract {

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void incomeDetails(IncomeTypeBean bean);

        void getTopSuccess(TopData.Top top);

        void incomeDetailsRec(IncomeHistoryBean bean);
    }

    public interface MvpPresenter{
        void incomeDetails(String start,String end,String id,String type,int page);

        void getTopData(String id);

        void incomeDetailsRec(String start,String end);

        /**
         * The hotel variant takes only an id, and the view has no hotel-specific callback.
         */
        void incomeHotelDetails(String id);
    }
}
