/*
 * Fetches a code for the pay-the-bill screen in one of two ways. getCode sends a total, another
 * price and an id through pay_er, while pay_code sends only the token, bus id and x id from
 * UserUtils. Both parse the reply as a CodeBean and deliver it to the same code callback on the
 * view, so the view cannot tell which request produced it. Each method wraps its request in
 * showLoading and hideLoading and passes its Disposable to addComposite.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.CodeBean;
import com.eltevex.kdb.contract.PayTheBillContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class PayTheBillPresenterImpl extends BasePresenter<PayTheBillContract.MvpView> implements PayTheBillContract.MvpPresenter {

    /**
     * Requests a code for a total, other price and id through pay_er. The values are passed as
     * strings without checks.
     */
    @Override
    public void getCode(String total, String otherPrice, String id) {
        mView.showLoading();
        // The three UserUtils values come first, followed by total, otherPrice and id, which is
        // the same order getPayOrder uses in the cashier presenter.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop-app.example/").builder(BaseApiService.class)
                .pay_er(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(),total,otherPrice,id)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<CodeBean>() {
                    @Override
                    public void onSuccess(CodeBean data) {
                        mView.hideLoading();
                        mView.code(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.hideLoading();
                        mView.showError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    @Override
    public void pay_code() {
        mView.showLoading();
        // If pay_code and getCode are both in flight, both replies reach code in whatever order
        // they arrive, because neither method cancels the other's request.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop-app.example/").builder(BaseApiService.class)
                .pay_code(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<CodeBean>() {
                    @Override
                    public void onSuccess(CodeBean data) {
                        mView.hideLoading();
                        mView.code(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.hideLoading();
                        mView.showError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
