/*
 * Sends a list of phone numbers for the current business and XId to the backend and reports
 * success or failure to the view. The request uses the HttpUtils client and DefaultTransformer,
 * and its Disposable is registered with addComposite. Loading is shown first and hidden in both
 * callbacks.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.StoreMobileContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class StoreMobilePresenterImpl extends BasePresenter<StoreMobileContract.MvpView>
        implements StoreMobileContract.MvpPresenter {
    /**
     * The list is passed to addMobile unchanged, and an empty or null list is not checked here.
     */
    @Override
    public void addMobile(List<String> list) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://shop-backend.example/")
                .builder(BaseApiService.class)
                .addMobile(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(),list)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonPrimitive>() {

                    @Override
                    public void onSuccess(JsonPrimitive t) {
                        mView.hideLoading();
                        // The JsonPrimitive reply is not inspected; its arrival alone triggers
                        // addSuccess after the loading indicator is hidden.
                        mView.addSuccess();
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
