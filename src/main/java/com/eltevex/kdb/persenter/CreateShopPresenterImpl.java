/*
 * Submits a new store and loads manager data for the store form. Both methods show loading and
 * send one request to the store API. On either outcome they hide loading and pass the result or
 * the error to the bound view, registering the subscription with addComposite.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.ManagerDataBean;
import com.eltevex.kdb.contract.CreateShopContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class CreateShopPresenterImpl extends BasePresenter<CreateShopContract.CreateShopView> implements CreateShopContract.CreateShopPresenter{

    /**
     * The map goes to createStore untouched, so the caller decides every key and value; it is a
     * raw Map, so the compiler checks nothing about its contents.
     */
    @Override
    public void createShop(Map map) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().
                setBaseUrl("https://store.merchant.example/")
                .builder(BaseApiService.class)
                .createStore(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject enterCompleteBeans) {
                        mView.hideLoading();
                        mView.succeedIntent();
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * Sends the token passed in rather than UserUtils.getToken, and sends no bus id or x id.
     */
    @Override
    public void getManger(String token) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().
                setBaseUrl("https://store.merchant.example/")
                .builder(BaseApiService.class)
                .getManger(token)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<ManagerDataBean>() {
                    // Only the managerData part of the response reaches the view; the rest of the
                    // bean is dropped.
                    @Override
                    public void onSuccess(ManagerDataBean managerDataBean) {
                        mView.hideLoading();
                        mView.setManger(managerDataBean.getManagerData());
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
