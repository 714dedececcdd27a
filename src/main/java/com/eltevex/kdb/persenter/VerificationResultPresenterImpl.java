/*
 * Fetches the result for an order through two overloads of getCodeResult. getResult passes an auth
 * code, price, order id and type from the caller and hands an AccountFlowBean to codeSuccess.
 * getResultData passes the session's token, business id and x id with price and order id, and
 * hands a VerificationResultBean to showData. Both show loading first, hide it on either outcome,
 * report failures through showError and register their subscription with the base presenter.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.AccountFlowBean;
import com.eltevex.kdb.bean.VerificationResultBean;
import com.eltevex.kdb.contract.VerificationResultContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class VerificationResultPresenterImpl extends BasePresenter<VerificationResultContract.MvpView> implements VerificationResultContract.MvpPresenter {
    @Override
    public void getResult(String authCode, String price, String orderId, String type) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .getCodeResult(authCode, price, orderId, type)
                .compose(new DefaultTransformer<AccountFlowBean>())
                .subscribe(new RxSubscriber<AccountFlowBean>() {

                    @Override
                    public void onSuccess(AccountFlowBean accountFlowBean) {
                        mView.hideLoading();
                        mView.codeSuccess(accountFlowBean);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored in the base presenter's composite so the request can be disposed
                        // together with the presenter's others.
                        addComposite(d);
                    }
                });
    }

    @Override
    public void getResultData(String price, String orderId) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .getCodeResult(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), price, orderId)
                .compose(new DefaultTransformer<VerificationResultBean>())
                .subscribe(new RxSubscriber<VerificationResultBean>() {

                    @Override
                    public void onSuccess(VerificationResultBean accountFlowBean) {
                        mView.hideLoading();
                        mView.showData(accountFlowBean);

                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        // Loading is hidden before the error is shown, matching the order used on
                        // success.
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
