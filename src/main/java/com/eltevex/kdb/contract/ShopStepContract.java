/*
 * Edits a field named by assemblyName and reads store status. The view receives a success message
 * string, a card number and manager data as EnterStatusBean.Manager.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.EnterStatusBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class ShopStepContract {


    public interface CreateShopPresenter {
        void editAlert(String assemblyName);
        void getStoreStatues();
    }

    public interface CreateShopView extends BaseView {
        void setSuccess(String msg);
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
        void setManger(EnterStatusBean.Manager manager);
        void setCard(String cardNumber);

        /**
         * Store status arrives in the same EnterStatusBean.Manager type that setManger takes.
         */
        void setStoreStatues(EnterStatusBean.Manager storeStatues);
    }
}
