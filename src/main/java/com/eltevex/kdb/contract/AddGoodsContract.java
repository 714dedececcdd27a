/*
 * Declares classify, type, discount and goods-detail requests plus goods saving, with the view
 * receiving the matching beans or a ResponseThrowable.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.AddClassifyBean;
import com.eltevex.kdb.bean.ClassifyManageBean;
import com.eltevex.kdb.bean.DiscountBean;
import com.eltevex.kdb.bean.DishesDataBean;
import com.eltevex.kdb.bean.DishesDetailBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class AddGoodsContract {
    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void AddClassify(AddClassifyBean newSort);

        void showType(List<ClassifyManageBean> resultData);

        void showDiscount(DiscountBean resultData);

        void showGoods(DishesDetailBean resultData);

        void showError(ResponseThrowable ex);

        void addGood();
    }

    public interface MvpPresenter {
        void addClassify(String classifyName);

        void getType();

        void getDiscount();

        void getGoodsDetail(String goodId);

        /**
         * addGoods and updateGoods take identical arguments, a send_time String and a
         * DishesDataBean, so only the method chosen separates creating from updating. The view's
         * addGood callback carries no data.
         */
        void addGoods(String send_time, DishesDataBean params);

        void updateGoods(String send_time, DishesDataBean params);
    }
}
