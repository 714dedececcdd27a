/*
 * Loads the salesman details tied to the stored token, business id and x id and passes the
 * MeSalesmanBean to the view's FillViewData. meSalesman shows the loading view, then issues one
 * request through the shared client and DefaultTransformer. Results and errors come back through
 * RxSubscriber, and the subscription is registered through addComposite.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.MeSalesmanBean;
import com.eltevex.kdb.contract.MeSalesmanContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class MeSalesmanPresenterImpl extends BasePresenter<MeSalesmanContract.MvpView>
        implements MeSalesmanContract.MvpPresenter {
    @Override
    public void meSalesman() {
        // The loading view is shown before the request, so the view is in its loading state while
        // the call is in flight.
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .salesman(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<MeSalesmanBean>() {
                    @Override
                    public void onSuccess(MeSalesmanBean data) {
                        // The bean is passed to the view as it was parsed, with no filtering here.
                        mView.FillViewData(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });

    }



}
