/*
 * Declares one request, addClassify. The view's AddClassify receives only a name String, unlike
 * AddGoodsContract, whose AddClassify receives an AddClassifyBean.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class AddClassifyContract {
    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void AddClassify(String name);

        void showError(ResponseThrowable ex);
    }

    public interface MvpPresenter {
        void addClassify(String classifyName);
    }
}
