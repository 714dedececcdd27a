/*
 * Fetches the specification sections for the current business and hands the list to the view. The
 * request uses the HttpUtils client with the token and business id from UserUtils and passes
 * through DefaultTransformer. Its Disposable is registered with addComposite on subscription.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.SpecificationSectionBean;
import com.eltevex.kdb.contract.SpecificationContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SpecificationPresenterImpl extends BasePresenter<SpecificationContract.MvpView> implements
        SpecificationContract.MvpPresenter {

    /**
     * Shows the loading view, then requests dishes_spec. Success passes the whole list to
     * getSpecification and errors go to showError. Neither callback makes a separate call to hide
     * the loading view.
     */
    @Override
    public void getSpecification() {
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://shop-backend.example/")
                .builder(BaseApiService.class)
                .dishes_spec(UserUtils.getToken(), UserUtils.getBusId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<List<SpecificationSectionBean>>() {
                    @Override
                    public void onSuccess(List<SpecificationSectionBean> t) {
                        mView.getSpecification(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showError(throwable);
                    }
                });
    }
}
