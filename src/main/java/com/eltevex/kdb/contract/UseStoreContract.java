/*
 * Loads the store list with a no-argument useStore request, handing the view a List of StoreBean
 * through its own useStore or a ResponseThrowable through showError.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.StoreBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class UseStoreContract {
    public interface MvpPresenter{
        void useStore();
    }

    public interface MvpView extends BaseView{
        void showLoadingView();
        void useStore(List<StoreBean> data);
        void showError(ResponseThrowable error);

    }
}
