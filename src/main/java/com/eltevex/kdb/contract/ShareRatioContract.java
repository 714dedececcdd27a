package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.ShareRatioBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

/**
 * Reads the share ratio and changes it with income and rebate proportions passed as strings.
 */
public class ShareRatioContract {


    public interface SharePresenter {
        void ShareRatio();
        void changeShareRatio(String income_proportion,String rebate_proportion);
    }

    public interface ShareView extends BaseView {
        void setData(ShareRatioBean bean);
        void showError(ResponseThrowable error);
        void showLoading();
        void hideLoading();
        void changeSuccess();
        void showLoadingView();
    }
}
