/*
 * Declares both sides of a voucher and group-package update screen: MvpPresenter takes requests to
 * load a voucher, a pay bill or a group by id and to submit changes, while MvpView takes loading,
 * content, result and error callbacks.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.GroupDetailBean;
import com.eltevex.kdb.bean.PackageDetailsBean;
import com.eltevex.kdb.bean.VoucherDetailsBean;
import com.eltevex.kdb.bean.params.CreateCheckParams;
import com.eltevex.kdb.bean.params.PayBillDetailsBean;
import com.eltevex.kdb.bean.params.UpdateVouNew;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

import retrofit2.http.Body;

public class UpDateContract {
    public interface MvpPresenter {
        void voucherDetail(String voucherId);
        void payBillData(String voucherId);
        /**
         * Sends a CreateCheckParams body, while the matching PayBillDetails callback receives a
         * PayBillDetailsBean, so the request and response types differ.
         */
        void updatePayBill(@Body CreateCheckParams PayBillDetailsBean);

        void upGroupDelay(final PackageDetailsBean bean);
        void getGroup(String groupId);

        void updateVoucher(UpdateVouNew vouNew);
    }

    public interface MvpView extends BaseView {
        void showLoadingView();

        void setViewData(VoucherDetailsBean bean);
        void PayBillDetails(PayBillDetailsBean bean);

        void upSuccess();

        void showContent();

        void showError(ResponseThrowable error);

        void upGroupManage(GroupDetailBean bean);
    }
}
