/*
 * Fetches the current shop's license details list from the store API using the token and bus id,
 * and passes it to aptitudeDetails unchanged. The loading view is shown before the request,
 * failures go to showError, and the subscription is registered through addComposite.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.AptitudeDetailsBean;
import com.eltevex.kdb.contract.AptitudeDetailsContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AptitudeDetailsPresenterImpl extends BasePresenter<AptitudeDetailsContract.MvpView> implements AptitudeDetailsContract.MvpPresenter {
    @Override
    public void AptitudeDetails() {
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.merchant-api.example/").builder(BaseApiService.class)
                .license_details(UserUtils.getToken(), UserUtils.getBusId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<List<AptitudeDetailsBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    // The list arrives typed by the subscriber's generic parameter and is passed
                    // on without filtering, so an empty list reaches the view as it is.
                    @Override
                    public void onSuccess(List<AptitudeDetailsBean> aptitudeDetailsBeans) {
                        mView.aptitudeDetails(aptitudeDetailsBeans);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                    }
                });
    }
}
