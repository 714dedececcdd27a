/*
 * Pairs a presenter that loads a group by id and submits a PackageDetailsBean with a view that
 * receives the loaded GroupDetailBean, a success signal and two separate error callbacks.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.GroupDetailBean;
import com.eltevex.kdb.bean.PackageDetailsBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class UpGroupManageContract {
    public interface MvpPresenter{
        void upGroup(PackageDetailsBean body);
        void upGroupManage(String groupId);
    }
    public interface MvpView extends BaseView{
        void showLoadingView();
        void upGroupManage(GroupDetailBean bean);
        void showContent();
        void upGroupSuccess();

        void showError(ResponseThrowable error);

        /**
         * Unlike showError, this carries no ResponseThrowable, so the view gets no error detail
         * through it.
         */
        void showUpError();
    }
}
