/*
 * Submits a payment for an order and reports a payment result, each as a separate request. pay
 * sends the order number and pay code to the store base URL and passes the parsed PayResultBean to
 * the view. payResult sends the order number and result code to a different base URL; on success
 * it shows a short toast and then calls getResult. Neither method shows or hides loading, and
 * nothing here requires pay to be called before payResult.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonElement;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.PayResultBean;
import com.eltevex.kdb.contract.PayContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class PayPresenterImpl extends BasePresenter<PayContract.MvpView> implements PayContract.MvpPresenter {

    @Override
    public void pay(String orderNo, String payCode ) {
        // order_pay takes the token and x id but no bus id, and it receives payCode before
        // orderNo, the reverse of this method's parameters; pay("A1", "C9") sends "C9" and then
        // "A1".
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop-app.example/").builder(BaseApiService.class)
                .order_pay(UserUtils.getToken(), UserUtils.getXId(),payCode ,orderNo )
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<PayResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(PayResultBean data) {
                        mView.paySuccess(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showError(t);
                    }

                });
    }

    @Override
    public void payResult(String orderNo, String resultCode) {
        // The base URL is set on each call, so this request goes to a different host and path than
        // pay even though both use BaseApiService; order_result also takes no token.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://clients.shop-app.example/v1/buspay/").builder(BaseApiService.class)
                .order_result(UserUtils.getXId(),orderNo,resultCode)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonElement>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonElement data) {
                        // The toast is shown before getResult, and the JsonElement body is not
                        // read.
                        ToastUtils.showShort("支付成功");
                        mView.getResult();
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showError(t);
                    }

                });
    }
}
