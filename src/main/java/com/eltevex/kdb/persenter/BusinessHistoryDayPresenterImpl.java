/*
 * Fetches one day's order details for a business-history screen and requests refunds for single
 * orders, passing each server reply to the view. Both methods build a BaseApiService client from
 * the HttpUtils singleton with a fixed base URL, pass the call through DefaultTransformer and
 * subscribe with an RxSubscriber whose Disposable goes to addComposite. getHistory brackets its
 * request with showLoading and hideLoading. backMoney shows no loading state and reports success
 * only as a short toast.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.OrderListDetailBean;
import com.eltevex.kdb.contract.BusinessHistoryDayContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class BusinessHistoryDayPresenterImpl extends BasePresenter<BusinessHistoryDayContract.MvpView>
        implements BusinessHistoryDayContract.MvpPresenter {
    @Override
    public void getHistory(Map<String, String> map) {
        // Loading is shown before the request, and both callbacks below call hideLoading, so the
        // indicator is cleared whether the request succeeds or fails.
        mView.showLoading();
        // The caller's query map goes to verifyDetailTwo unchanged, so its keys are set entirely
        // by the caller.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/").builder(BaseApiService.class)
                .verifyDetailTwo(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<List<OrderListDetailBean>>() {
                    @Override
                    public void onSuccess(List<OrderListDetailBean> bean) {
                        mView.hideLoading();
                        mView.setHistory(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base presenter's addComposite, where it is
                        // held with this presenter's other requests.
                        addComposite(d);
                    }
                });
    }

    @Override
    public void backMoney(String orderId) {
        // The refund request sends the stored token, business id and XId from UserUtils together
        // with the caller's order id.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/").builder(BaseApiService.class)
                .backMoney(
                        UserUtils.getToken(),
                        UserUtils.getBusId(),
                        UserUtils.getXId(),
                        orderId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject bean) {
                        // A successful refund only shows a fixed toast; the JsonObject reply is
                        // not read and the view is not told.
                        ToastUtils.showShort("退款成功");
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        // One specific server message is shown as a plain toast, and any other
                        // error goes to the view's showError.
                        if (e.message.equals("退款处理失败")) {
                            ToastUtils.showShort("退款处理失败");
                        } else {
                            mView.showError(e);
                        }
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
