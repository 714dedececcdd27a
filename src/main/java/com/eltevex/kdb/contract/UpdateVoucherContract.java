/*
 * Loads a voucher by id and submits an UpdateVouNew; the view gets the loaded VoucherDetailsBean
 * through setViewData.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.VoucherDetailsBean;
import com.eltevex.kdb.bean.params.UpdateVouNew;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class UpdateVoucherContract {
    public interface MvpPresenter {
        void voucherDetail(String voucherId);

        void updateVoucher(UpdateVouNew vouNew);
    }

    public interface MvpView extends BaseView {
        void showLoadingView();

        void setViewData(VoucherDetailsBean bean);

        /**
         * Receives a message String, unlike the argument-free upSuccess in UpDateContract.
         */
        void updateSuccess(String msg);

        void showError(ResponseThrowable error);
    }
}
