/*
 * Reads a goods item by goods_id and the discounts, then sends changes as a string-to-string
 * HashMap. The view gets a DishesDetailBean, a DiscountBean and a changeSuccess signal.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.DiscountBean;
import com.eltevex.kdb.bean.DishesDetailBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.HashMap;

public class ShopGoodsContract {
    public interface MvpPresenter {
        void getdetail(String goods_id);
        void getDis();
        void changeGoods(HashMap<String, String> data);
    }

    public interface MvpView extends BaseView {
         void showError(ResponseThrowable error);
         void showLoading();
         void hideLoading();
        void getSuccess(DishesDetailBean bean);
        void showDiscount(DiscountBean discountBean);
        void changeSuccess();
    }
}
