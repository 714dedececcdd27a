/*
 * Requests an SMS code for a mobile number and checks a number and code with mobile_verify,
 * through two sendCode overloads that report to the MVP view. The one-argument form shows no
 * loading indicator, while the two-argument form shows loading first and hides it on either
 * outcome. Both register their Disposable with addComposite from BasePresenter.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.UpMobileVerifyContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class UpMobileVerifyPresenterImpl extends BasePresenter<UpMobileVerifyContract.MvpView> implements UpMobileVerifyContract.MvpPresenter {

    @Override
    public void sendCode(String mobile) {
        // The response body is ignored: success only triggers sendSucceed, and failure passes the
        // throwable to showError.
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
     * This overload checks the code rather than sending one. Its parameters are (mobile, code),
     * but mobile_verify takes code before mobile, so the call swaps them.
     */
    @Override
    public void sendCode(String mobile, String code) {
        mView.showLoading();
        // Token, business ID and X ID are read from UserUtils at call time rather than kept in the
        // presenter.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop.example/").builder(BaseApiService.class).mobile_verify(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),code,mobile)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        // hideLoading runs before verifySucceed and before showError, so neither
                        // result leaves the indicator up.
                        mView.hideLoading();
                        mView.verifySucceed();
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
