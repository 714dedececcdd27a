/*
 * Loads and saves a store's cover images and loads the store account for the view. Each method
 * sends one request to the store API, passes it through DefaultTransformer and forwards the
 * payload or the error to the bound view. Each one also registers its subscription through
 * addComposite. getCoverSet and postCover identify the store by x id only, updateCover by x id
 * plus two image and cover-id arrays, and getShop by token, bus id and x id. Only the two write
 * methods show and hide a loading indicator.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.ChoosePhotoBean;
import com.eltevex.kdb.bean.StoreAccountBean;
import com.eltevex.kdb.contract.CoverSetContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Keeps no fields; results live in the view, which must be bound before any call because mView is
 * used without a null check.
 */
public class CoverSetPresenterImpl extends BasePresenter<CoverSetContract.MvpView> implements CoverSetContract.MvpPresenter {
    @Override
    public void getCoverSet() {
        // A read with no loading indicator; on success the whole list is handed straight to
        // getSuccess.
        HttpUtils.getInstance().getRetofitClinet().
                setBaseUrl("https://store.merchant.example/")
                .builder(BaseApiService.class)
                .getCover(UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<List<ChoosePhotoBean>>() {
                    @Override
                    public void onSuccess(List<ChoosePhotoBean> ord) {
                        mView.getSuccess(ord);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    @Override
    public void getShop() {
        // The account lookup needs all three identifiers, unlike the cover calls, which pass only
        // x id.
        HttpUtils.getInstance().getRetofitClinet().
                setBaseUrl("https://store.merchant.example/")
                .builder(BaseApiService.class)
                .account(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<StoreAccountBean>() {
                    @Override
                    public void onSuccess(StoreAccountBean ord) {
                        mView.getShopSuccess(ord);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * img and cid are sent as two separate arrays in the order given. Loading is hidden on
     * both success and error.
     */
    @Override
    public void updateCover(String[] img, String[] cid) {
        // No length check is made here, so any pairing of img[i] with cid[i] relies on the caller
        // keeping both arrays aligned.
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().
                setBaseUrl("https://store.merchant.example/")
                .builder(BaseApiService.class)
                .updateCover(UserUtils.getXId(), img, cid)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    // The JsonObject payload is ignored; the view gets only the success signal.
                    @Override
                    public void onSuccess(JsonObject ord) {
                        mView.hideLoading();
                        mView.updateCoverSuccess();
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
     * Sends only the images, without cover ids. Loading is hidden on both outcomes.
     */
    @Override
    public void postCover(String[] img) {
        // Goes through postCover instead of updateCover, so on success the view receives
        // postCoverSuccess rather than updateCoverSuccess.
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().
                setBaseUrl("https://store.merchant.example/")
                .builder(BaseApiService.class)
                .postCover(UserUtils.getXId(), img)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject ord) {
                        mView.hideLoading();
                        mView.postCoverSuccess();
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
