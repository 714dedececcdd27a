/*
 * Requests an SMS code for a mobile number and then checks the entered code with mobile_verify,
 * reporting to the MVP view. sendCode shows no loading indicator and reports sendSucceed or
 * showError. verify shows loading, hides it on either outcome, and reports upPassWordSucceed or
 * showError. Credentials for verify come from UserUtils at call time, and each Disposable goes to
 * addComposite.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.UpPassWordVerifyContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class UpPassWordVerifyPresenterImpl extends BasePresenter<UpPassWordVerifyContract.MvpView> implements UpPassWordVerifyContract.MvpPresenter {


    @Override
    public void sendCode(String mobile) {
        // mobile is sent as given and the JsonObject reply is not read, so only sendSucceed is
        // called on success.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop.example/").builder(BaseApiService.class)
                .sendsms(mobile)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        mView.sendSucceed();
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * This uses the same mobile_verify endpoint as the mobile check, with code and mobile in its
     * order. Success calls upPassWordSucceed instead of verifySucceed.
     */
    @Override
    public void verify(String code, String mobile) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop.example/").builder(BaseApiService.class).mobile_verify(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),code,mobile)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        // The reply body is ignored, because reaching onSuccess is itself the
                        // success signal.
                        mView.hideLoading();
                        mView.upPassWordSucceed();
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        // Loading is hidden before the error is shown, so the indicator does not
                        // stay up behind the error.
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
