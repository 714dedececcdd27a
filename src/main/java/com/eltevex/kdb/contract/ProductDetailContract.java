/*
 * Requests one goods item by goods_id, and showDetail takes it as a DishesDetailBean. The view's
 * loading and error callbacks have the same shape as in the other contracts.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.DishesDetailBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class ProductDetailContract {

    public interface MvpPresenter {
        void getGoodsDetail(String goods_id);
    }

    public interface MvpView extends BaseView {
         void showError(ResponseThrowable error);
         void showLoading();
         void hideLoading();
        void showDetail(DishesDetailBean detailBean);
    }
}
