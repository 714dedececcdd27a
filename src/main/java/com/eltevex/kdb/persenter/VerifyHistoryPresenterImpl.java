/*
 * Loads time-based order history for a view and sends refunds. verifyDay and verifyRefresh both
 * query orderListByTime with the caller's map and pass OrderHistoryBean lists to setAdapterData;
 * verifyDay also shows loading on the first page, while verifyRefresh leaves the loading indicator
 * alone. backMoney sends a refund for one order code with the session's token, business id and x
 * id. Each request registers its subscription with the base presenter so it can be disposed with
 * the others.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.OrderHistoryBean;
import com.eltevex.kdb.contract.VerifyHistoryContract;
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

public class VerifyHistoryPresenterImpl extends BasePresenter<VerifyHistoryContract.VerifyHistoryView> implements VerifyHistoryContract.VerifyHistoryPresenter {
    @Override
    public void verifyDay(Map<String, String> map) {
        // "page" must be present and parse as an integer, or parseInt throws before the request.
        // Only page 1 shows loading; for example, page "3" appends results without it.
        if (Integer.parseInt(map.get("page")) == 1) {
            mView.showLoading();
        }
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .orderListByTime(map)
                .compose(new DefaultTransformer<List<OrderHistoryBean>>())
                .subscribe(new RxSubscriber<List<OrderHistoryBean>>() {
                    @Override
                    public void onSuccess(List<OrderHistoryBean> beans) {
                        // hideLoading is called on every success, whether or not this page showed
                        // loading.
                        mView.hideLoading();
                        mView.setAdapterData(beans);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        // On failure, loading is hidden before showError so the error is not
                        // covered by the indicator.
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    @Override
    public void verifyActivity(Map<String, String> map) {

    }

    @Override
    public void verifyRefresh(Map<String, String> map) {
        // The same query as verifyDay without any loading calls; the map's "page" is not parsed
        // here.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .orderListByTime(map)
                .compose(new DefaultTransformer<List<OrderHistoryBean>>())
                .subscribe(new RxSubscriber<List<OrderHistoryBean>>() {
                    @Override
                    public void onSuccess(List<OrderHistoryBean> beans) {
                        // The list goes straight to setAdapterData, the same view method verifyDay
                        // uses.
                        mView.setAdapterData(beans);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    @Override
    public void backMoney(String ord_code) {
        // The refund uses the same endpoint and credentials as the business presenter's backMoney,
        // and no loading indicator is shown.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .backMoney(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), ord_code)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        // Success passes nothing from the response to the view.
                        mView.backSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        // A failure whose message matches the refund-failed text exactly is shown
                        // only as a toast; all other errors are passed to showError.
                        if (e.message.equals("退款处理失败")){
                            ToastUtils.showShort("退款处理失败");
                        }else {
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
