/*
 * Requests the staff list with no arguments. The view receives a list of StaffBean, from the
 * params package, through staffManage.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.params.StaffBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class StaffManageContract {

    public interface MvpPresenter {
        void staffManage();
    }

    public interface MvpView extends BaseView {
        void staffManage(List<StaffBean> list);
        void showError(ResponseThrowable error);
        void showLoadingView();
    }
}
