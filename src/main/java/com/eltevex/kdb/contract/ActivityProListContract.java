/*
 * Declares a view fed a list of ActivityProBean plus delete and outLine success signals, and a
 * presenter for those three calls.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.ActivityProBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class ActivityProListContract {
    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void getSuccess(List<ActivityProBean> datas);
        void delSuccess();
        void outLineSuccess();

        void showError(ResponseThrowable ex);
    }

    public interface MvpPresenter {
        /**
         * status is a String here, while ActivityListContract.getList takes an int status.
         */
        void getList(String g_id, String status);
        void del(String id);
        void outLine(String id);
    }
}
