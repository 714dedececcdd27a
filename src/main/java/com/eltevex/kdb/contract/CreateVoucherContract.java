/*
 * Contract whose presenter takes one UpdateVouNew parameter object for createVoucher. The view
 * gets loading, error and a no-argument successCreate callback.
 */
package com.eltevex.kdb.contract;

import com.eltevex.kdb.bean.params.UpdateVouNew;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.ui.base.BaseView;

public class CreateVoucherContract {

    public interface CreateVoucherView extends BaseView {
        void showLoading();

        void hideLoading();

        void showError(ResponseThrowable e);

        void successCreate();
    }

    public interface CreateVoucherPresenter{
        void createVoucher(UpdateVouNew updateVouNew);
    }
}
