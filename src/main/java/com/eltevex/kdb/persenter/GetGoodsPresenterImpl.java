/*
 * Drives a goods-editing screen through three server calls: loading one item's details, loading
 * discount data, and submitting changes. Each method first shows the view's loading indicator,
 * builds the API client against the fixed base URL and passes the request through
 * DefaultTransformer. It then routes the reply either to one view callback or to showError. Each
 * subscription's Disposable goes to the base presenter's addComposite. mView is used both at once
 * and inside the callbacks, so the view has to be attached before any method here runs.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.DiscountBean;
import com.eltevex.kdb.bean.DishesDetailBean;
import com.eltevex.kdb.contract.ShopGoodsContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GetGoodsPresenterImpl extends BasePresenter<ShopGoodsContract.MvpView> implements ShopGoodsContract.MvpPresenter {
    /**
     * Fetches one item by id, sending the token, bus id and getXId value from UserUtils along with
     * it; the parsed DishesDetailBean goes to getSuccess.
     */
    @Override
    public void getdetail(String id) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.merchant.example/").builder(BaseApiService.class)
                .getShopGoods(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),id)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<DishesDetailBean>() {
                    @Override
                    public void onSuccess(DishesDetailBean dishesDetailBean) {
                        // The indicator is hidden before the result is handed over, and the error
                        // path does the same, so either reply clears it before the view reacts.
                        mView.hideLoading();
                        mView.getSuccess(dishesDetailBean);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable with the base presenter keeps a handle on the
                        // in-flight request; every request in these presenters does the same.
                        addComposite(d);
                    }
                });
    }

    /**
     * Takes no argument, so only the three UserUtils values say what to load; the DiscountBean
     * reply goes to showDiscount.
     */
    @Override
    public void getDis() {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.merchant.example/")
                .builder(BaseApiService.class)
                .get_discount(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<DiscountBean>() {
                    @Override
                    public void onSuccess(DiscountBean discountBean) {
                        mView.hideLoading();
                        mView.showDiscount(discountBean);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * Sends the caller's map as the whole request, and no UserUtils values are added here, so any
     * identifiers or credentials the update needs must already be in the map.
     */
    @Override
    public void changeGoods(HashMap<String, String> map) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.merchant.example/")
                .builder(BaseApiService.class)
                .updateShopGoods(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        // The JsonObject body is not read; the view only learns that the update
                        // went through.
                        mView.hideLoading();
                        mView.changeSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
