/*
 * Declares a history request that takes a Map<String, String> of parameters and is answered with a
 * list of OrderListDetailBean. A separate backMoney request takes an order id String.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.OrderListDetailBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;
import java.util.Map;

public class BusinessHistoryDayContract {
    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void setHistory(List<OrderListDetailBean> resultData);

        void showError(ResponseThrowable ex);
    }

    public interface MvpPresenter {
        void getHistory(Map<String, String> map);

        void backMoney(String orderId);
    }
}
