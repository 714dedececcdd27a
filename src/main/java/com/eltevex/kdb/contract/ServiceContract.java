/*
 * Reads service labels and posts a selection back as one labels string. The view takes
 * ServiceLabel items through setService and a postSuccess signal.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.ServiceLabel;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class ServiceContract {


    public interface MvpPresenter {
        void getService();
        void postService(String labels);
    }

    public interface MvpView extends BaseView {
        void setService(List<ServiceLabel> list);
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
        void postSuccess();
    }
}
