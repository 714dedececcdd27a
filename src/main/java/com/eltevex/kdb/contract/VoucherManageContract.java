/*
 * Pages through vouchers by status and changes one voucher's state. voucherManageData and loadMore
 * both take page, page size and status as strings. The view keeps the first result
 * (setAdapterData) apart from appended pages (loadMoreSuccess).
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.VoucherManageBean;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class VoucherManageContract {

    public interface VoucherManageView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable error);

        /**
         * 设置数据
         **/
        void setAdapterData(VoucherManageBean voucherManageBean);
        /**
         * A second pair of loading and error hooks beside showLoading and showError, taking the
         * same ResponseThrowable type.
         */
        void showLoadingView();
        void showErrorView(ResponseThrowable error);

        /**
         * 加载更多
         **/
        void loadMoreSuccess(VoucherManageBean voucherManageBean);

        /**
         * 凭证上线成功
         **/
        void voucherOnline();
        /**
         * 凭证下线成功
         **/
        void vouchersoOfline(String voucherId);


        /**
         * 凭证删除成功
         **/
        void voucherDel();
    }

    /**
     * Online and offline take voucher and shop ids, while deletion takes voucher id and status;
     * only the offline callback hands the voucher id back to the view.
     */
    public interface VoucherManagePresenter {
        void voucherManageData(String page, String pageSize, String status);

        /**
         * 加载更多
         **/
        void loadMore(String page, String pageSize, String status);
        /**
         * 凭证上线
         **/
        void voucherOnline(String voucherId, String shopId);
        /**
         * 凭证下线
         **/
        void vouchersoOfline(String voucherId, String shopId);



        /**
         * 删除凭证
         **/
        void voucheroDel(String voucherId, String status);


    }
}
