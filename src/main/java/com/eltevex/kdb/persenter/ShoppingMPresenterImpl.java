/*
 * Presents a shopping-menu screen through four backend calls: load dishes, reorder products, add a
 * class and delete an entry. Each method builds a BaseApiService client from the HttpUtils
 * singleton and sends the session token and ids read from UserUtils. The reply passes through
 * DefaultTransformer, and the outcome goes to the view held in the inherited mView. Every call
 * follows the same sequence: showLoading first, then the Disposable registered with addComposite
 * when subscription starts, then hideLoading and one view callback on success or error. No state
 * is kept between calls.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.DishesBean;
import com.eltevex.kdb.contract.ShoppingMContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ShoppingMPresenterImpl extends BasePresenter<ShoppingMContract.ShoppingMView>
        implements ShoppingMContract.ShoppingMPresenter{

    /**
     * Loads the dish list for the current business and XId, and passes both the dish data and the
     * rate from the same DishesBean to the view in one setAdapterData call.
     */
    @Override
    public void dishesShopping() {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://shop-backend.example/")
                .builder(BaseApiService.class)
                .dishesShopping(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<DishesBean>() {

            @Override
            public void onSuccess(DishesBean t) {
                mView.hideLoading();
                mView.setAdapterData(t.getDishesData(),t.getRate());
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is registered through the inherited addComposite as soon as it
                // starts, before any result arrives.
                addComposite(d);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                // Errors also hide the loading indicator before reporting, so the indicator shown
                // at the start is cleared on both outcomes.
                mView.hideLoading();
                mView.showError(throwable);
            }
        });
    }

    /**
     * Sends a reordering request for one supplier's products, with array passed through as an
     * already-built string. Unlike the other calls here, it sends no XId. The returned list of
     * strings goes to showSuccess unchanged.
     */
    @Override
    public void sortProduct(String supId,String array) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://shop-backend.example/")
                .builder(BaseApiService.class)
                .sort_pro(UserUtils.getToken(), UserUtils.getBusId(), supId, array)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<List<String>>() {

            @Override
            public void onSuccess(List<String> t) {
                mView.hideLoading();
                mView.showSuccess(t);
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
     * Creates a class with the given name. The JsonPrimitive reply is never read; only its arrival
     * triggers addSuccess.
     */
    @Override
    public void addClass(String name) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://shop-backend.example/")
                .builder(BaseApiService.class)
                .addShoppingClass(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), name)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonPrimitive>() {

            @Override
            public void onSuccess(JsonPrimitive t) {
                mView.hideLoading();
                mView.addSuccess();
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
     * Deletes the entry identified by comboId through del_combo. As with addClass, the reply body
     * is ignored, and success only signals delSuccess.
     */
    @Override
    public void delClass(String comboId) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://shop-backend.example/")
                .builder(BaseApiService.class)
                .del_combo(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), comboId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonPrimitive>() {

            @Override
            public void onSuccess(JsonPrimitive t) {
                mView.hideLoading();
                mView.delSuccess();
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
}
