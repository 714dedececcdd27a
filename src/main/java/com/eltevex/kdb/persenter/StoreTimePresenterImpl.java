/*
 * Updates the store's time setting with two time strings and reports the result to the view.
 * changeTime shows a loading indicator and subscribes to the changeTime request. It hides the
 * indicator before calling changeSuccess or showError.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.StoreTimeContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class StoreTimePresenterImpl extends BasePresenter<StoreTimeContract.MvpView> implements StoreTimeContract.MvpPresenter {

    @Override
    public void changeTime(String time1, String time2) {
        mView.showLoading();
        // time1 and time2 go out in that order after the token, bus id and x id. Nothing here
        // checks that either is set or how the two relate.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.kdb.example/").builder(BaseApiService.class).changeTime(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),time1,time2)
                .compose(new DefaultTransformer<>()).subscribe(new RxSubscriber<JsonPrimitive>() {
            @Override
            public void onSubscribe(Disposable d) {
                addComposite(d);
            }

            @Override
            public void onSuccess(JsonPrimitive o) {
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
