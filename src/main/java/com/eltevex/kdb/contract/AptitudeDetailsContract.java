/*
 * Declares one request, AptitudeDetails, whose results reach the view as a list of
 * AptitudeDetailsBean. Loading is signalled through showLoadingView.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.AptitudeDetailsBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class AptitudeDetailsContract {
    public interface MvpView extends BaseView {
        void showLoadingView();

        void aptitudeDetails(List<AptitudeDetailsBean> data);

        void showError(ResponseThrowable ex);
    }
    public interface MvpPresenter {
        void AptitudeDetails();
    }
}
