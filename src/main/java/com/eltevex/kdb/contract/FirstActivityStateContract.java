/*
 * Contract that reads and posts a state. getFirstState's data type is ShopFirstBean.Recommend,
 * postFirst sends the status as a string and only signals success, and getShop returns a
 * StoreAccountBean.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.ShopFirstBean;
import com.eltevex.kdb.bean.StoreAccountBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class FirstActivityStateContract {

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void getSuccess(ShopFirstBean.Recommend data);

        void postFirstSuccess();

        void getShopSuccess(StoreAccountBean data);
    }

    public interface MvpPresenter{
        void getFirstState();

        void postFirst(String status);

        void getShop();
    }
}
