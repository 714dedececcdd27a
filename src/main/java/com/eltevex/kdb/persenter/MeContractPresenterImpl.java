/*
 * Fetches one contract by id and shows it in the view, wrapped in the view's loading state.
 * meContract shows the loading view and then sends the stored token, business id and x id together
 * with the given id. On either outcome it hides the loading view before delivering the
 * MeContractBean or the ResponseThrowable.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.MeContractBean;
import com.eltevex.kdb.contract.MeContractContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class MeContractPresenterImpl extends BasePresenter<MeContractContract.MvpView>
        implements MeContractContract.MvpPresenter {
    @Override
    public void meContract(String id) {
        // The loading view is shown before the request is built, so it covers the whole round
        // trip.
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .contract(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),id)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<MeContractBean>() {
                    @Override
                    public void onSuccess(MeContractBean data) {
                        // Hiding first means the contract data appears without the loading view
                        // over it.
                        mView.hideLoadingView();
                        mView.meContract(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        // The loading view is hidden on failure too, so it does not stay up over
                        // the error.
                        mView.hideLoadingView();
                        mView.showError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

}
