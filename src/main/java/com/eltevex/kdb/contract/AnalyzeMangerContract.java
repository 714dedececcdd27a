/*
 * Declares an order flow: orderCreate takes no arguments, the view's createSuccess receives an
 * order id and a price as Strings, and jumpToMenu carries a pay type and an order id.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class AnalyzeMangerContract {
    public interface MvpView extends BaseView {
        void showLoadingView();
        void jumpToMenu(String payType, String orderId);
        void createSuccess(String orderId, String price);
        void hideLoading();
        void showError(ResponseThrowable ex);
    }
    public interface analyzeMangerContract {
        void orderCreate();
        void postTrue(String kdbshop);
        void isTrueVoucher(String voucherId);
    }
}
