/*
 * Declares lookups for goods and units, a picture upload answered by postPicSuccess with a url
 * String, and calls that create or update an activity.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.ActivityGoodsBean;
import com.eltevex.kdb.bean.UnitBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;

public class AddActivityContract {
    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void getGoodsSuccess(ActivityGoodsBean data);

        void getUnitSuccess(List<UnitBean> data);

        void postPicSuccess(String url);

        void postSuccess();
        void updateSuccess();

        void showError(ResponseThrowable ex);
    }

    public interface MvpPresenter {
        void getGood(String name);

        void getUnit(String name);

        void postPic(String path);
        /**
         * All nine arguments are Strings, so the compiler cannot catch swapped positions.
         * updateActivityGood takes the same nine in the same order after a leading id.
         */
        void postActivity(String gid, String kdb_pro, String activity_title, String number,
                             String activity_money, String img, String synopsis, String is_week,String valid);
        void updateActivityGood(String id, String gid, String kdb_pro, String activity_title, String number,
                      String activity_money, String img, String synopsis, String is_week,String valid);
    }
}
