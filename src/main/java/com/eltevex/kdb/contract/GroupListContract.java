/*
 * Contract with one argument-free getList call. On success the view receives a list of
 * GroupListBean, on failure a ResponseThrowable, plus loading show and hide signals.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.GroupListBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class GroupListContract {

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void getSuccess(List<GroupListBean> list);

        void showError(ResponseThrowable e);
    }

    public interface MvpPresenter{
        void getList();

    }
}
