package com.eltevex.kdb.contract;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class IndustryTypeContract {

    public interface IndustryTypeView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        /**
         * Success hands the view the returned x_id string rather than a bean.
         */
        void setPostSuccess(String xId);
    }

    public interface IndustryTypePresenter{
        void setIndustry(String industry);
    }
}
