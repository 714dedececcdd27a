/*
 * Contract whose presenter method getClassify takes no arguments. The view's success callback
 * receives a list of SpecNameBean.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.SpecNameBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class GetSpecContract {

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void getSpecListSuccess(List<SpecNameBean> data);
    }

    public interface MvpPresenter{
        void getClassify();
    }
}
