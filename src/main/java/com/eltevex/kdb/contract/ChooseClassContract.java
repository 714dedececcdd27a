/*
 * Declares a lookup by id answered with a list of StoreClassBean.SortData, and a no-argument
 * lookup answered with a BrandStarBean. The presenter interface is named CreateShopPresenter.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.BrandStarBean;
import com.eltevex.kdb.bean.StoreClassBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

/**
 * 门店分类
 * */
public class ChooseClassContract {
    public interface ChooseClassView extends BaseView {
        void showLoading();

        void hideLoading();

        void setStoreClass(List<StoreClassBean.SortData> resultData);

        void setBrand_star(BrandStarBean resultData);

        void showError(ResponseThrowable ex);
    }

    public interface CreateShopPresenter {
        void getStoreClass(String id);

        /**
         * The request is spelled getBrand_start while the view callback is setBrand_star, so
         * search for both spellings when tracing this flow.
         */
        void getBrand_start();
    }
}
