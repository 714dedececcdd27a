/*
 * Loads the store's licence information for the current business and XId and passes the
 * StoreAptitudeBean to the view. The request uses the HttpUtils client, tokens from UserUtils and
 * DefaultTransformer. Its Disposable is registered with addComposite. Loading is shown before the
 * request and hidden in both callbacks.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.StoreAptitudeBean;
import com.eltevex.kdb.contract.StoreAptitudeContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class StoreAptitudePresenterImpl extends BasePresenter<StoreAptitudeContract.MvpView>
        implements StoreAptitudeContract.MvpPresenter {

    /**
     * Calls the license endpoint and forwards the whole bean rather than any extracted part of it.
     */
    @Override
    public void storeAptitude() {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://shop-backend.example/")
                .builder(BaseApiService.class)
                .license(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<StoreAptitudeBean>() {
                    @Override
                    public void onSuccess(StoreAptitudeBean t) {
                        mView.hideLoading();
                        // hideLoading runs first, so the indicator is gone before the view fills
                        // its adapter.
                        mView.setAdapterData(t);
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
