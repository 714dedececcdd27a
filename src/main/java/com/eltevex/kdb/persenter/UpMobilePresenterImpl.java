/*
 * Asks the server to send an SMS code to a mobile number, then binds that number with the entered
 * code to the account identified by the UserUtils token and IDs, reporting to the MVP view. The
 * two calls are separate: sendCode only requests the code, and bindingMobile submits the number
 * and code. sendCode shows no loading indicator, while bindingMobile shows one and hides it on
 * success and on error before notifying the view.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.UpMobileContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class UpMobilePresenterImpl extends BasePresenter<UpMobileContract.MvpView> implements UpMobileContract.MvpPresenter {

    @Override
    public void sendCode(String mobile) {
        // mobile is passed as given, and on success the JsonObject body is ignored and only
        // sendSucceed is called.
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
                        // Each request's Disposable is handed to addComposite from BasePresenter.
                        addComposite(d);
                    }
                });
    }

    /**
     * mobile and code go to binding_mobile after the token and IDs from UserUtils, in that order.
     */
    @Override
    public void bindingMobile(String mobile, String code) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop.example/").builder(BaseApiService.class).binding_mobile(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), mobile, code)
                .compose(new DefaultTransformer<JsonPrimitive>())
                .subscribe(new RxSubscriber<JsonPrimitive>() {
                    @Override
                    public void onSuccess(JsonPrimitive bean) {
                        // hideLoading comes first on both outcomes, so the indicator is cleared
                        // before verifySucceed or showError runs.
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
