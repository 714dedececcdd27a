/*
 * Declares a view that receives an ActivityListBean plus separate no-argument success signals for
 * outLine and onLine. The presenter's getList takes page and status as ints.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.ActivityListBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class ActivityListContract {
    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void getSuccess(ActivityListBean data);
        void outLineSuccess();
        void onLineSuccess();

        void showError(ResponseThrowable ex);
    }

    public interface MvpPresenter {
        void getList(int page, int status);
        void outLine(String id);
        void onLine(String id);
    }
}
