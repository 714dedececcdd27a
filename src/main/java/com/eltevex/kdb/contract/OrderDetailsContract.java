/*
 * Contract for order details. orderDetail and orderHotelDetail each take an id. The view overloads
 * orderDetail for OrderDetailsBean and HotelOrderBean, so the argument's static type picks which
 * callback runs.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.HotelOrderBean;
import com.eltevex.kdb.bean.OrderDetailsBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class OrderDetailsContract {

    public interface MvpView extends BaseView {
        void showLoadingView();

        void showError(ResponseThrowable e);

        void orderDetail(OrderDetailsBean bean);

        void orderDetail(HotelOrderBean bean);
    }

    public interface MvpPresenter{
        void orderDetail(String id);

        void orderHotelDetail(String id);
    }
}
