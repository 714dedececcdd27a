/*
 * Requests the latest version information for the "store" client and passes the VersionBean to
 * UpdateView.getVersionSuccess, with failures going to showError.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.VersionBean;
import com.eltevex.kdb.contract.UpdateVersionContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class UpdateVersionPresenterImplement extends BasePresenter<UpdateVersionContract.UpdateView> implements UpdateVersionContract.UpdatePresenter {

    /**
     * No token or business id is sent; the fixed "store" argument is the only input, and the
     * Disposable is registered through addComposite like every other request.
     */
    @Override
    public void getVersion() {

        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .checkVersion("store")
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<VersionBean>() {
                    @Override
                    public void onSuccess(VersionBean t) {
                        mView.getVersionSuccess(t);
                    }

                    @Override
                    protected void onError(ResponseThrowable th) {
                        mView.showError(th);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
