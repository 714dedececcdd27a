/*
 * Sends a new store status to the store server and reports back to the view. changeStatus shows a
 * loading indicator and calls changeStatus on BaseApiService with the UserUtils credentials. It
 * registers the subscription with addComposite.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.StoreStatusContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class StoreStatusPresenterImpl extends BasePresenter<StoreStatusContract.MvpView> implements StoreStatusContract.MvpPresenter {

    @Override
    public void changeStatus(String s) {
        mView.showLoading();
        // The status string s is passed as given. The JsonObject reply is not read, so
        // changeSuccess is called only because onSuccess was reached.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.kdb.example/").builder(BaseApiService.class).changeStatus(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),s)
                .compose(new DefaultTransformer<>()).subscribe(new RxSubscriber<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                addComposite(d);
            }

            @Override
            public void onSuccess(JsonObject o) {
                mView.hideLoading();
                mView.changeSuccess();
            }

            @Override
            protected void onError(ResponseThrowable e) {
                mView.hideLoading();
                mView.showError(e);
            }
        });
    }

}
