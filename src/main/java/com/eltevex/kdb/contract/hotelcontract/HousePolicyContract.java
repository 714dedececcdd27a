/*
 * Declares the house policy contract: the presenter reads policy data as a PolicyDataBean and
 * saves policy from a string map.
 */
package com.eltevex.kdb.contract.hotelcontract;

import com.eltevex.kdb.bean.PolicyDataBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import java.util.Map;

public class HousePolicyContract {
    public interface MvpPresenter {
        void getData();

        void setPolicy(Map<String, String> params);
    }

    public interface MvpView extends BaseView {
        void setData(PolicyDataBean data);

        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable throwable);

        /**
         * Signals only that saving finished, without returning data.
         */
        void setSuccess();
    }
}
