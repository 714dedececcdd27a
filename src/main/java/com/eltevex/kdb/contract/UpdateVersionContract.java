/*
 * Fetches version data with a no-argument getVersion request; the view receives a VersionBean
 * through getVersionSuccess or a ResponseThrowable through showError.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.VersionBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class UpdateVersionContract {
    public interface UpdatePresenter{
        void getVersion();
    }

    public interface UpdateView extends BaseView{
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable error);
        /**
         * 版本更新
         */
        void getVersionSuccess(VersionBean bean);

    }

}
