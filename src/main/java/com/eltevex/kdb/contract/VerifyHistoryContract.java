/*
 * Three presenter queries each take a string map of request parameters, and the view receives
 * either OrderHistoryBean or OrderListBusinessBean lists. backMoney takes one order number and is
 * answered through backSuccess.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.OrderHistoryBean;
import com.eltevex.kdb.bean.OrderListBusinessBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;
import java.util.Map;

public class VerifyHistoryContract {
    public interface VerifyHistoryView extends BaseView {
        void showLoading();

        void hideLoading();

        /**
         * 错误提示 网络异常
         */
        void showError(ResponseThrowable error);

        /**
         * The two list setters let one view show either record type; each replaces it with a whole
         * List.
         */
        void setAdapterData(List<OrderHistoryBean> list);

        void setBusinessAdapterData(List<OrderListBusinessBean> list);
        /**
         * 退款
         */
        void backSuccess();

    }

    public interface VerifyHistoryPresenter {
        void verifyActivity(Map<String, String> map);
        void verifyDay(Map<String, String> map);
        void verifyRefresh(Map<String, String> map);
        /**
         * 退款
         */
        void backMoney(String orderNumber);
    }

}
