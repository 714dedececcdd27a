/*
 * Defines the presenter and view for loading, creating and editing a pay bill. Every presenter
 * method is void, so the view's callbacks are where data, success signals and errors arrive.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.GatheringBean;
import com.eltevex.kdb.bean.params.CreateCheckParams;
import com.eltevex.kdb.bean.params.PayBillDetailsBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import retrofit2.http.Body;

public class PayBillEditContract {

    public interface MvpPresenter {
        void payBillData(String check_id);
        /**
         * Create and edit take the same CreateCheckParams type.
         */
        void createPayBill(@Body CreateCheckParams createCheckParams);
        void editPayBill(@Body CreateCheckParams createCheckParams);
        void gatGroup();
    }

    public interface MvpView extends BaseView {
        void PayBillDetails(PayBillDetailsBean payBillDetailsBean);
        void gathering(GatheringBean bean);
        void showError(ResponseThrowable error);
        /**
         * The view has two error callbacks, showError and showErrorDialog, and both take a
         * ResponseThrowable.
         */
        void showErrorDialog(ResponseThrowable error);
        void showLoading();
        void hideLoading();
        void addSuccess();
        void editPayBill();
    }
}
