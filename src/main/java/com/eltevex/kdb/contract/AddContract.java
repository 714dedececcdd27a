/*
 * Declares activity editing through a single UpdateActivityNew bean. It also declares loaders for
 * detail, rate, units and activity classes and a picture upload, with a view callback declared for
 * each kind of result.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.ActivityClassBean;
import com.eltevex.kdb.bean.ActivityDetailBean;
import com.eltevex.kdb.bean.UnitBean;
import com.eltevex.kdb.bean.params.UpdateActivityNew;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class AddContract {
    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void getDetailSuccess(ActivityDetailBean data);
        void getRateSuccess(String rate);
        void getUnitSuccess(List<UnitBean> data);
        void getActivityClassSuccess(List<ActivityClassBean> data);

        void postPicSuccess(String url);

        void updateSuccess();

        void postSuccess();

        void showError(ResponseThrowable ex);
    }

    public interface MvpPresenter {
        void getDetail(String x_id);
        /**
         * The view has both updateSuccess and postSuccess, but this is the only submitting method,
         * so which callback follows is left to the implementation.
         */
        void postActivity(UpdateActivityNew params);
        void getUnit(String name);
        void getRate();
        void getActivityClass();
        void postPic(String path);
    }
}
