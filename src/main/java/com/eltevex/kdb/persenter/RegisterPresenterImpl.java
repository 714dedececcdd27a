/*
 * Handles sign-up: it sends a verification code to a phone number and submits the registration
 * form. Unlike the other presenters here, neither request reads UserUtils. register passes the
 * caller's map straight to the API method, and sendsms receives only the phone number.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.LoginBean;
import com.eltevex.kdb.contract.RegisterContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class RegisterPresenterImpl extends BasePresenter<RegisterContract.RegisterView> implements RegisterContract.RegisterPresenter {

    /**
     * The map's keys and values come from the caller and are not checked here, so even an empty
     * map triggers a request. On success, hideLoading runs and then the returned LoginBean goes to
     * registerSucceed.
     */
    @Override
    public void register(Map<String, String> map) {
        mView.showLoading();

        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://merchant.example/").builder(BaseApiService.class)
                .register(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<LoginBean>() {

                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        mView.hideLoading();
                        mView.registerSucceed(loginBean);

                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }

                    // onSubscribe is declared last in this subscriber, but RxJava calls it at
                    // subscription time, before onSuccess or onError.
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });

    }

    /**
     * Requests a verification code for phone. The JsonObject reply is not read, so sendCode on the
     * view only signals that the call succeeded. Both paths clear the loading indicator first.
     */
    @Override
    public void sendCode(String phone) {

        mView.showLoading();

        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://merchant.example/").builder(BaseApiService.class)
                .sendsms(phone)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.hideLoading();
                        mView.sendCode();

                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });

    }
}
