/*
 * Loads the store account for the current business and XId, caches it as JSON in SPUtils, and then
 * passes it to the view. The request uses the HttpUtils client and DefaultTransformer, and its
 * Disposable is registered with addComposite. This presenter shows no loading indicator.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.Gson;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.StoreAccountBean;
import com.eltevex.kdb.contract.StoreAccountContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class StoreAccountPresenterImpl extends BasePresenter<StoreAccountContract.MvpView> implements StoreAccountContract.MvpPresenter {

    /**
     * Issues the account request directly, with no showLoading call, so the view only hears back
     * through storeAccount or showError.
     */
    @Override
    public void storeAccount() {
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://shop-backend.example/")
                .builder(BaseApiService.class)
                .account(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<StoreAccountBean>() {
                    @Override
                    public void onSuccess(StoreAccountBean t) {
                        // The bean is serialized with Gson and stored under user_store_account
                        // before the view callback runs. A failed request skips this step, so
                        // nothing is written on error.
                        SPUtils.getInstance().put("user_store_account",new Gson().toJson(t));
                        mView.storeAccount(t);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
