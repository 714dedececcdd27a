/*
 * Backs the cashier payment screen with two independent requests. getPayData fetches payment data
 * using only the three UserUtils values, and getPayOrder creates an order from a total, another
 * price and an id. Both build a BaseApiService for the store base URL, compose DefaultTransformer,
 * pass their Disposable to addComposite and wrap the call in showLoading and hideLoading. Raw
 * JsonObject bodies go to the view unparsed, so the view handles their field names and types.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.PayCashierContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class PayCashierPresenterImpl extends BasePresenter<PayCashierContract.MvpView> implements PayCashierContract.MvpPresenter {

    @Override
    public void getPayData() {
        // The loading indicator is cleared in both the success and the error callback, before the
        // result reaches the view.
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop-app.example/").builder(BaseApiService.class)
                .payCashier(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data) {
                        mView.hideLoading();
                        // The JsonObject goes to getSucceed as received; this presenter reads none
                        // of its fields.
                        mView.getSucceed(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.hideLoading();
                        mView.showError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * total, otherPrice and id are sent as strings in that order, after the three ids.
     * The amounts are not parsed or checked here.
     */
    @Override
    public void getPayOrder(String total, String otherPrice, String id) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop-app.example/").builder(BaseApiService.class)
                .getPayOrder(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), total, otherPrice, id)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonObject data) {
                        mView.hideLoading();
                        // Order data goes to getOrderSuccess, a callback separate from getSucceed,
                        // so the view gets the two responses through different methods.
                        mView.getOrderSuccess(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.hideLoading();
                        mView.showError(t);
                    }

                });
    }
}
