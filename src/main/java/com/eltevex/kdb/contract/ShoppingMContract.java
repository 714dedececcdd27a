/*
 * Sorts items by a sort value and an itemId, lists dishes, adds classes from a types string and
 * deletes one by category_id.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.DishesBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class ShoppingMContract {

    public interface ShoppingMPresenter {
        void sortProduct(String sort, String itemId);
        void dishesShopping();
        void addClass(String types);
        void delClass(String category_id);
    }

    public interface ShoppingMView extends BaseView {
        void addSuccess();
        void showSuccess(List<String> category);
        void delSuccess();
        /**
         * Dish rows arrive as DishesBean.DishesData items, together with a second String argument
         * named arrayList.
         */
        void setAdapterData(List<DishesBean.DishesData> dishesData, String arrayList);
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
    }
}
