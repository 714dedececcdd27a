/*
 * Sends a category name and id to one of two store endpoints and tells the view when the call
 * succeeds. upClassify calls update_sort and upShopClassify calls changeShoppingClass. Both send
 * the same token, bus id, x id, name and id, show a loading indicator first, and register the
 * subscription with addComposite. Both end in the same view callbacks, so the callback alone does
 * not show which request finished.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.UpClassifyContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class UpClassifyPresenterImpl extends BasePresenter<UpClassifyContract.MvpView> implements UpClassifyContract.MvpPresenter {
    @Override
    public void upClassify(String sortName, String sortId) {
        mView.showLoading();
        // sortName and sortId are sent as given; neither is checked here.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.kdb.example/").builder(BaseApiService.class).update_sort(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),sortName,sortId)
                .compose(new DefaultTransformer<>()).subscribe(new RxSubscriber<JsonPrimitive>() {
            @Override
            public void onSubscribe(Disposable d) {
                addComposite(d);
            }

            @Override
            public void onSuccess(JsonPrimitive o) {
                mView.hideLoading();
                // The JsonPrimitive reply is not read; the view is only told that the call
                // succeeded.
                mView.upClassify();
            }

            @Override
            protected void onError(ResponseThrowable e) {
                mView.hideLoading();
                mView.showError(e);
            }
        });
    }

    @Override
    public void upShopClassify(String sortName, String sortId) {
        mView.showLoading();
        // sortName and sortId are sent in this order after the token, bus id and x id.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.kdb.example/").builder(BaseApiService.class).changeShoppingClass(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),sortName,sortId)
                .compose(new DefaultTransformer<>()).subscribe(new RxSubscriber<JsonPrimitive>() {
            @Override
            public void onSubscribe(Disposable d) {
                addComposite(d);
            }

            @Override
            public void onSuccess(JsonPrimitive o) {
                mView.hideLoading();
                // This is the same view callback as in upClassify above, so the view gets no hint
                // of which endpoint replied.
                mView.upClassify();
            }

            @Override
            protected void onError(ResponseThrowable e) {
                mView.hideLoading();
                // Errors from either endpoint reach showError after the indicator is hidden.
                mView.showError(e);
            }
        });
    }


}
