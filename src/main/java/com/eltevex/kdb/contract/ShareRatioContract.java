package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.ShareRatioBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

/**
 * Reads the share ratios and changes the one picked by type, with type and ratio passed as
 * strings.
 */
public class ShareRatioContract {


    public interface SharePresenter {
        void ShareRatio();
        void changeShareRatio(String type,String ratio);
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
