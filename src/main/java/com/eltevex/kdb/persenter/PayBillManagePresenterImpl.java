/*
 * Loads bill records for the bill management screen using a fixed key and page, and surrounds the
 * request with showLoadingView and hideLoading. It uses the same checkData call as the history
 * presenter, with the UserUtils values in front, and passes its Disposable to addComposite.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.PayBillHistoryBean;
import com.eltevex.kdb.contract.PayBillManageContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PayBillManagePresenterImpl extends BasePresenter<PayBillManageContract.MvpView> implements PayBillManageContract.MvpPresenter {

    @Override
    public void payBillData() {
        mView.showLoadingView();
        // The key "0" and page 1 are hard-coded, so every call sends exactly those values.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop-app.example/").builder(BaseApiService.class)
                .checkData(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), "0", 1)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<List<PayBillHistoryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(List<PayBillHistoryBean> data) {
                        // In both callbacks hideLoading runs before the data or the error is
                        // handed on, so the loading state is cleared first.
                        mView.hideLoading();
                        mView.PayBillHistory(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.hideLoading();
                        mView.showError(t);
                    }

                });
    }
}
