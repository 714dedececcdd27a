/*
 * Contract that fetches a list of ManagerDataBean.ManagerData for an id and then creates a shop.
 * succeedIntent signals success without data.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.ManagerDataBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;
import java.util.Map;

public class CreateShopContract {

    public interface CreateShopView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void setManger(List<ManagerDataBean.ManagerData> data);

        void succeedIntent();
    }

    public interface CreateShopPresenter{
        void getManger(String id);

        /**
         * Takes a raw Map, so the types of its keys and values are not checked at compile time.
         */
        void createShop(Map map);

    }
}
