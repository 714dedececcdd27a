/*
 * Presenter for a list of activity goods. It loads one page of them, takes one good offline, or
 * deletes one. Each method builds a BaseApiService call from the shared HttpUtils client pointed
 * at the store host, runs the request through DefaultTransformer and subscribes. Both the success
 * and error callbacks hide the loading indicator on mView before they report. Each subscription's
 * Disposable goes to the base presenter's addComposite.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.ShopActivityGoodsBean;
import com.eltevex.kdb.contract.ActivityProListContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class ActivityProListPresenterImpl extends
        BasePresenter<ActivityProListContract.MvpView> implements
        ActivityProListContract.MvpPresenter {
    @Override
    public void getList(String status, String page) {
        // The page size is fixed at "15". The value of UserUtils.getXId() is sent along with
        // status and page, so callers choose only the filter and the page, both passed through
        // unchanged as strings.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop.example/").builder(BaseApiService.class)
                .getActivityProList(UserUtils.getXId(), status, page, "15")
                .compose(new DefaultTransformer<ShopActivityGoodsBean>())
                .subscribe(new RxSubscriber<ShopActivityGoodsBean>() {
                    @Override
                    public void onSuccess(ShopActivityGoodsBean shopActivityGoodsBean) {
                        // Loading is hidden here, but getList never calls showLoading itself.
                        mView.hideLoading();
                        // Only the list inside the response bean reaches the view, and none of the
                        // bean's other fields are read.
                        mView.getSuccess(shopActivityGoodsBean.getList());
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is handed to the base presenter, because this class keeps
                        // no subscription of its own.
                        addComposite(d);
                    }
                });
    }

    @Override
    public void outLine(String id) {
        // Takes the good offline by its id together with UserUtils.getXId(). The JsonObject reply
        // is never read, and success alone triggers outLineSuccess.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop.example/").builder(BaseApiService.class)
                .outLineActivityGood(id, UserUtils.getXId())
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.hideLoading();
                        mView.outLineSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    @Override
    public void del(String id) {
        // Deletion has the same shape as outLine, with the same id and XId arguments. It also
        // ignores the reply body and reports only delSuccess or showError.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop.example/").builder(BaseApiService.class)
                .delActivityGood(id, UserUtils.getXId())
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.hideLoading();
                        mView.delSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
