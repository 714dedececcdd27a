/*
 * Sends a changed facility value for the current business and XId to the backend and tells the
 * view when it succeeds. The request uses the HttpUtils client and DefaultTransformer, and its
 * Disposable is registered with addComposite. Loading is shown first and hidden in both callbacks.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.StoreFacilityContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class StoreFacilityPresenterImpl extends BasePresenter<StoreFacilityContract.MvpView>
        implements StoreFacilityContract.MvpPresenter {
    /**
     * facility is passed to changeFacility as given, with no check here for empty or null.
     */
    @Override
    public void changeFacility(String facility) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://shop-backend.example/")
                .builder(BaseApiService.class)
                .changeFacility(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(),facility)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject t) {
                        mView.hideLoading();
                        // The JsonObject reply is not read; only its arrival triggers
                        // changeSuccess.
                        mView.changeSuccess();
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
