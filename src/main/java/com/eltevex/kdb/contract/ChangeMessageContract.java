/*
 * Declares a manager lookup by hotelId that the view answers with a list of
 * ManagerDataBean.ManagerData, and two map-based submissions.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.ManagerDataBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.List;
import java.util.Map;

public class ChangeMessageContract {
    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void setManger(List<ManagerDataBean.ManagerData> resultData);

        void Aptitude();

        void succeedIntent();

        void showError(ResponseThrowable ex);
    }

    public interface MvpPresenter {
        void getManger(String hotelId);

        /**
         * submitAptitude and createShop both take raw Maps. The view's succeedIntent has no
         * arguments, unlike AptitudeSubmitContract's succeedIntent(String type).
         */
        void submitAptitude(Map params);

        void createShop(Map map);
    }
}
