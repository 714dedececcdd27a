/*
 * Submits qualification data as a raw map to the store API and, on success, hands the card number
 * from the returned bean to succeedIntent. Loading is shown for the life of the request and hidden
 * on either outcome, and failures go to showError.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.params.IndustryTypeBean;
import com.eltevex.kdb.contract.AptitudeSubmitContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AptitudeSubmitPresenterImpl extends BasePresenter<AptitudeSubmitContract.AptitudeSubmitView> implements AptitudeSubmitContract.AptitudeSubmitPresenter {
    /**
     * params is an unparameterized Map passed straight to aptitusdeSubmit, so its keys and value
     * types are not checked here; the caller must supply what the endpoint expects.
     */
    @Override
    public void submitAptitude(Map params) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.merchant-api.example/").builder(BaseApiService.class)
                .aptitusdeSubmit(params)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<IndustryTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(IndustryTypeBean jsonObject) {
                        mView.hideLoading();
                        mView.succeedIntent(jsonObject.getCardNumber());
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }
                });
    }
}
