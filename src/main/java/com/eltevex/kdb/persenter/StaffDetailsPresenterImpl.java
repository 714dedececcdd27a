/*
 * Requests staff_info with the session token, the business id and a caller-supplied staff id, and
 * forwards the single reply bean to the view. The request passes through DefaultTransformer, and
 * its Disposable is registered with addComposite when subscription begins.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.StaffDetailsBean;
import com.eltevex.kdb.contract.StaffDetailsContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

/**
 * Presenter that loads one staff member's details, looked up by staff id.
 */
public class StaffDetailsPresenterImpl extends BasePresenter<StaffDetailsContract.MvpView> implements StaffDetailsContract.MvpPresenter {

    /**
     * staffId goes to the backend as given, with no null or empty check here. Success passes the
     * StaffDetailsBean straight to staffDetails.
     */
    @Override
    public void staffDetails(String staffId) {
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://shop-backend.example/")
                .builder(BaseApiService.class)
                .staff_info(UserUtils.getToken(),UserUtils.getBusId(),staffId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<StaffDetailsBean>() {
                    @Override
                    public void onSuccess(StaffDetailsBean t) {
                        mView.staffDetails(t);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        // Errors go to showError only, and neither callback issues a separate call
                        // to hide the loading view.
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
