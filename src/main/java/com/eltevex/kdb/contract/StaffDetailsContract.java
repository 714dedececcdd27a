/*
 * Requests one staff member by employee_id. The view gets a StaffDetailsBean through staffDetails,
 * which has the same name as the presenter method.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.StaffDetailsBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class StaffDetailsContract {

    public interface MvpPresenter {
        void staffDetails(String employee_id);
    }

    public interface MvpView extends BaseView {
        void staffDetails(StaffDetailsBean detailsBean);
        void showError(ResponseThrowable error);
        void showLoadingView();
    }
}
