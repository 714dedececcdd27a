/*
 * Fetches one withdrawal's detail by payment id or by cash id, each with an amount string, and
 * both results arrive through the same setWithdraw GatheringBean callback.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.GatheringBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class WithdrawDetailContract {
    public interface MvpPresenter {
        void getDetail(String paymentId, String amount);

        void getHotelDetail(String cashId, String amount);
    }

    public interface MvpView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable error);

        void setWithdraw(GatheringBean bean);
    }
}
