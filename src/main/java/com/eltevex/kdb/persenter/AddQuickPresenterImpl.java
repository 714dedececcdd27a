/*
 * Sends quick-text entries for the current shop to the store API and reports the outcome to the
 * view. Every request here sends the token, bus id and XId read from UserUtils, passes through
 * DefaultTransformer and follows one pattern: showLoading first, then hideLoading plus addSuccess
 * or changeSuccess on success, or hideLoading plus showError on failure. Edits choose a hotel or a
 * generic endpoint from the shop type, and the two endpoints answer with different JSON shapes, an
 * object or a primitive. Each subscription's Disposable is handed to addComposite from
 * BasePresenter.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.AddQuickContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class AddQuickPresenterImpl extends BasePresenter<AddQuickContract.MvpView> implements AddQuickContract.MvpPresenter {
    @Override
    public void addQuick(String quick) {
        // Loading is shown before the request and both callbacks below hide it, so any new
        // terminal callback must also hide it or the indicator stays up.
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.merchant-api.example/").builder(BaseApiService.class)
                .addQuick(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), quick)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonPrimitive>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the presenter through addComposite
                        // as soon as it starts, before any result arrives.
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonPrimitive primitive) {
                        mView.hideLoading();
                        mView.addSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }
                });
    }

    /**
     * Sends both the old and the new text along with the shop identifiers. The loading indicator
     * is shown once before the branch, and each branch hides it in both of its callbacks.
     */
    @Override
    public void changeText(String oldText, String NewText) {
        mView.showLoading();
        // Shop type "2" goes to the hotel endpoint, which answers with a JSON object; any other
        // value goes to changeQuick, which answers with a primitive. getShopType() must not return
        // null, because equals is called on its result.
        if (UserUtils.getShopType().equals("2")) {
            HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.merchant-api.example/").builder(BaseApiService.class)
                    .changeHotelQuick(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), oldText, NewText)
                    .compose(new DefaultTransformer<>())
                    .subscribe(new RxSubscriber<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addComposite(d);
                        }

                        @Override
                        public void onSuccess(JsonObject jsonObject) {
                            mView.hideLoading();
                            mView.changeSuccess();
                        }

                        @Override
                        protected void onError(ResponseThrowable e) {
                            mView.hideLoading();
                            mView.showError(e);
                        }
                    });
        } else {
            HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.merchant-api.example/").builder(BaseApiService.class)
                    .changeQuick(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), oldText, NewText)
                    .compose(new DefaultTransformer<>())
                    .subscribe(new RxSubscriber<JsonPrimitive>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addComposite(d);
                        }

                        @Override
                        public void onSuccess(JsonPrimitive primitive) {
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

    /**
     * Hotel counterpart of addQuick, with the same identifiers and loading flow but the
     * hotel_addQuick endpoint, whose payload is parsed as a JsonObject. The view still receives
     * addSuccess, so it cannot tell which endpoint handled the request.
     */
    @Override
    public void addHotelQuick(String quick) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.merchant-api.example/").builder(BaseApiService.class)
                .hotel_addQuick(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), quick)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.hideLoading();
                        mView.addSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }
                });
    }
}
