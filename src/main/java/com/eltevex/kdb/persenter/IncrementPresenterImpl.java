/*
 * Presenter for rate settings: getRate loads a list of Increment entries for the given xId and
 * busId, and update changes one entry's status and rate. Both show loading first, hide it on
 * either outcome, and take the token from SPUtils instead of UserUtils. Each request is built from
 * the HttpUtils singleton, passes through DefaultTransformer and registers its Disposable with
 * addComposite.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.Increment;
import com.eltevex.kdb.contract.IncrementContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.SPUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IncrementPresenterImpl extends BasePresenter<IncrementContract.MvpView> implements IncrementContract.MvpPresenter {
    @Override
    public void getRate(String xId, String busId) {
        mView.showLoading();

        // The token is read straight from the "user_token" preference key rather than through
        // UserUtils. xId and busId are passed on as given.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class)
                .getPayBillRate(SPUtils.getInstance().getString("user_token"), xId, busId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<List<Increment>>() {
                    @Override
                    public void onSuccess(List<Increment> bean) {
                        mView.hideLoading();
                        // The list is handed to the view as received; an empty list is passed on
                        // just like a filled one.
                        mView.getSuccess(bean);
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

    @Override
    public void update(String id, String status, String rate) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class)
                .updateIncrement(SPUtils.getInstance().getString("user_token"), id, status, rate)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject bean) {
                        mView.hideLoading();
                        // The raw JsonObject is passed on untouched; nothing in its body is
                        // checked before updateSuccess.
                        mView.updateSuccess(bean);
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
