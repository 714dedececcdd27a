/*
 * Provides two store API calls. One submits an account string with the current XId through addAil;
 * the other requests an SMS code for a phone number through sendsms. Submission shows and hides
 * the loading indicator around its request and ends in addSuccess or showError. The SMS request
 * shows no loading state and reports only through codeSucceed or showError. Both register their
 * Disposable with addComposite.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.AddZfbContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class AddZfbPresenterImpl extends BasePresenter<AddZfbContract.MvpView> implements AddZfbContract.MvpPresenter {
    @Override
    public void addZFB(String string) {
        // Only XId and the given string are sent here, without the token or bus id.
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.merchant-api.example/").builder(BaseApiService.class)
                .addAil(UserUtils.getXId(), string)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.hideLoading();
                        mView.addSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }
                });
    }

    /**
     * No loading indicator is shown, so neither callback hides one; the code string from the
     * response goes to the view as it is.
     */
    @Override
    public void sendMsM(String phone) {
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.merchant-api.example/").builder(BaseApiService.class)
                .sendsms(phone)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        // JsonObject.get returns null when "code" is absent, so a response without
                        // that key throws here and never reaches the view.
                        mView.codeSucceed(jsonObject.get("code").getAsString());
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                    }
                });
    }
}
