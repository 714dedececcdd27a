/*
 * Starts a payment from a type and an order_id and asks for an order's result. pay takes type
 * first, while payResult takes order_id first.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.PayResultBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class PayContract {

    public interface MvpPresenter {
        void pay(String type,String order_id);
        void payResult(String order_id, String type);
    }

    public interface MvpView extends BaseView {
         void showError(ResponseThrowable error);
         void showLoading();
         void hideLoading();
        void getResult();
        void paySuccess(PayResultBean bean);
    }
}
