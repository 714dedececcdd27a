/*
 * Drives a product-list screen through the ProductMContract view. One call loads dishes filtered
 * by a status value, and the other deletes one dish by id. Both build the client through
 * HttpUtils, send the token, business id and XId from UserUtils, and register the Disposable with
 * addComposite. Only the load call shows and hides a loading indicator.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.DishesBean;
import com.eltevex.kdb.contract.ProductMContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class StoreHouseImpl extends BasePresenter<ProductMContract.ProductMView>
        implements ProductMContract.ProductMPresenter {


    /**
     * Sends status ahead of XId, an argument order that differs from the delete call. On success
     * the whole DishesBean goes to setAdapterData.
     */
    @Override
    public void dishesProduct(String status) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://shop-backend.example/")
                .builder(BaseApiService.class)
                .dishesStoreHouse(UserUtils.getToken(), UserUtils.getBusId(),status, UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<DishesBean>() {

                    @Override
                    public void onSuccess(DishesBean t) {
                        mView.hideLoading();
                        mView.setAdapterData(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }
                });
    }

    /**
     * Deletes one dish without showing a loading indicator, so neither callback needs to hide one.
     */
    @Override
    public void delDishesProduct(String dishId) {
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://shop-backend.example/")
                .builder(BaseApiService.class)
                .delDishesStoreHouse(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(),dishId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {

                    @Override
                    public void onSuccess(JsonObject t) {
                        // The JsonObject reply is ignored. The view only learns that the delete
                        // succeeded and must refresh its list by other means.
                        mView.delSuccess();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showError(throwable);
                    }
                });
    }
}
