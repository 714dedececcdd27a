/*
 * Sends a new store notice text to the store server and reports the outcome to the view.
 * changeNotice shows a loading indicator, builds the BaseApiService against the store base URL,
 * and subscribes. The subscription handle goes to addComposite, and either callback hides the
 * indicator before telling the view of success or of the error.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.StoreNoticeContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class StoreNoticePresenterImpl extends BasePresenter<StoreNoticeContract.MvpView> implements StoreNoticeContract.MvpPresenter {

    @Override
    public void changeNotice(String content) {
        mView.showLoading();
        // The content string is passed as given, after the token, bus id and x id that UserUtils
        // returns at the moment of the call. The JsonObject reply is never read.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.kdb.example/").builder(BaseApiService.class).changeNotice(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),content)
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
