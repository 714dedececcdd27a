/*
 * Declares the MVP pair for a list screen: the presenter's getList takes start and end times as
 * strings, and the view receives a list of ActivityProBean or a ResponseThrowable.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.ActivityProBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class ChooseListContract {

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void getSuccess(List<ActivityProBean> list);

        void showError(ResponseThrowable e);
    }

    public interface MvpPresenter{
        void getList(String startTime, String endTime);

    }
}
