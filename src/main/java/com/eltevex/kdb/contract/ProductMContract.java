package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.DishesBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

/**
 * Dish list filtered by a string review status. Delete by goods_id is confirmed through delSuccess.
 */
public class ProductMContract {

    public interface ProductMPresenter {
        void delDishesProduct(String goods_id);
        void dishesProduct(String status);
    }

    public interface ProductMView extends BaseView {
         void showError(ResponseThrowable error);
         void showLoading();
         void hideLoading();
         void delSuccess();
        void setAdapterData(DishesBean dishesBean);
    }
}
