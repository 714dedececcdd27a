/*
 * Declares requests that load, flag, delete and add activities, each returning nothing. The view
 * receives an ActivityBean or a no-argument success signal for each change.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.ActivityBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class ActivityManageContract {
    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void activityManage(ActivityBean resultData);
        void isNewSuccess();
        void delActivityManageSuccess();
        void addActivityManageSuccess();

        void showError(ResponseThrowable ex);
    }

    public interface MvpPresenter {
        void activityManage();
        /**
         * isNew is a String, not a boolean, and is passed along exactly as given.
         */
        void setIsNew(String isNew, String price);
        void del_activity(String id);
        /**
         * Takes the same ActivityBean type that the view receives in activityManage.
         */
        void addActivityManage(ActivityBean activity);
    }
}
