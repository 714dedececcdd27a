/*
 * Fetches the entry status for the current bus id and the latest app version for the entry screen.
 * Each method sends one request and passes the payload to the view on success, or the error to
 * showError otherwise, with no loading indicator. Each registers its subscription through
 * addComposite. The two calls do not depend on each other and may run in any order.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.EnterStatusBean;
import com.eltevex.kdb.bean.VersionBean;
import com.eltevex.kdb.contract.EnterContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class EnterPresenterImpl extends BasePresenter<EnterContract.EnterView> implements EnterContract.EnterPresenter {
    @Override
    public void enterStatus() {
        // The status is looked up by bus id alone, without a token or x id.
        HttpUtils.getInstance().getRetofitClinet().
                setBaseUrl("https://store.merchant.example/")
                .builder(BaseApiService.class)
                .getStep(UserUtils.getBusId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<EnterStatusBean>() {
                    @Override
                    public void onSuccess(EnterStatusBean enterStatusBean) {
                        mView.succeedData(enterStatusBean);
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
    public void getVersion() {
        // The literal "store" is the only argument to checkVersion, and the VersionBean goes to
        // the view unchanged.
        HttpUtils.getInstance().getRetofitClinet().
                setBaseUrl("https://store.merchant.example/")
                .builder(BaseApiService.class)
                .checkVersion("store")
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<VersionBean>() {
                    @Override
                    public void onSuccess(VersionBean versionBean) {
                        mView.getVersionSuccess(versionBean);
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
}
