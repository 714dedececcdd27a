/*
 * Pairs a view that toggles loading and receives FlowingBean.Flowing items or a ResponseThrowable
 * with a presenter offering three data requests that return nothing.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.FlowingBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class AccountFlowContract {
    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void setFlow(List<FlowingBean.Flowing> resultData);

        void showError(ResponseThrowable ex);
    }

    public interface MvpPresenter {
        /**
         * Argument order differs across these methods: getFlow starts with hotelId, while the
         * other two start with token.
         */
        void getFlow(String hotelId, String token, int status, String startTime, String endTime);

        void getFlowRec(String token, String shopId, int page);

        void getHotelFlow(String token, String shopId);
    }
}
