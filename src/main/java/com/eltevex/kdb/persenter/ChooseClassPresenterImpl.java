/*
 * Loads data for a store-category picker. getStoreClass fetches category entries for a given id
 * using the stored token and business id, and getBrand_start fetches brand-star data without
 * parameters. Both show loading, clear it in either callback, and give success data to the view or
 * the error to showError. The two requests are independent of each other.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.BrandStarBean;
import com.eltevex.kdb.bean.StoreClassBean;
import com.eltevex.kdb.contract.ChooseClassContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class ChooseClassPresenterImpl extends BasePresenter<ChooseClassContract.ChooseClassView>
        implements ChooseClassContract.CreateShopPresenter {
    @Override
    public void getStoreClass(String id) {
        mView.showLoading();
        // The token and business id are read from UserUtils at call time, and the category id
        // comes from the caller.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/").builder(BaseApiService.class)
                .storeClass(UserUtils.getToken(), UserUtils.getBusId(), id)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<StoreClassBean>() {
                    @Override
                    public void onSuccess(StoreClassBean bean) {
                        mView.hideLoading();
                        // Only the sortData part of the StoreClassBean goes to setStoreClass; the
                        // rest of the reply is dropped.
                        mView.setStoreClass(bean.getSortData());
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        // Errors clear the loading state before showError, so the view is not left
                        // showing progress.
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    @Override
    public void getBrand_start() {
        mView.showLoading();
        // Unlike getStoreClass, this call sends no token or ids, and the whole BrandStarBean is
        // given to the view.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/").builder(BaseApiService.class)
                .brant_star()
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<BrandStarBean>() {
                    @Override
                    public void onSuccess(BrandStarBean bean) {
                        mView.hideLoading();
                        mView.setBrand_star(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // As in each callback set here, the Disposable goes to addComposite on the
                        // base presenter.
                        addComposite(d);
                    }
                });
    }
}
