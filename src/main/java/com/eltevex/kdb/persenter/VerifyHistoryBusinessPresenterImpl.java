/*
 * Loads order lists for a business view and sends refunds. verifyDay and verifyRefresh both query
 * orderListByBusiness with the caller's parameter map and pass the list to setBusinessAdapterData.
 * verifyActivity queries a different endpoint whose result wraps a list, and hands that inner list
 * to the same view method, so the view fills one adapter from either source. backMoney requests a
 * refund for one order code using the session's token, business id and x id. Every request
 * registers its Disposable with the base presenter.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.ActivityOrderListBean;
import com.eltevex.kdb.bean.OrderListBusinessBean;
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

public class VerifyHistoryBusinessPresenterImpl extends BasePresenter<VerifyHistoryContract.VerifyHistoryView> implements VerifyHistoryContract.VerifyHistoryPresenter {
    @Override
    public void verifyDay(Map<String, String> map) {
        // The map must hold "page" as a decimal integer string; a missing or non-numeric value
        // makes parseInt throw before any request starts. Loading is shown only for the first
        // page: page "1" shows it, while page "2" loads without it.
        if (Integer.parseInt(map.get("page")) == 1) {
            mView.showLoading();
        }
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .orderListByBusiness(map)
                .compose(new DefaultTransformer<List<OrderListBusinessBean>>())
                .subscribe(new RxSubscriber<List<OrderListBusinessBean>>() {
                    @Override
                    public void onSuccess(List<OrderListBusinessBean> beans) {
                        // hideLoading runs for every page, including pages where showLoading was
                        // never called.
                        mView.hideLoading();
                        mView.setBusinessAdapterData(beans);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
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
        // Same first-page rule as verifyDay: loading appears only when "page" parses to 1.
        if (Integer.parseInt(map.get("page")) == 1) {
            mView.showLoading();
        }
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .orderActivityListByBusiness(map)
                .compose(new DefaultTransformer<ActivityOrderListBean>())
                .subscribe(new RxSubscriber<ActivityOrderListBean>() {
                    @Override
                    public void onSuccess(ActivityOrderListBean bean) {
                        mView.hideLoading();
                        // Only the list inside the wrapper reaches the view, so the adapter
                        // receives the same kind of data as from verifyDay.
                        mView.setBusinessAdapterData(bean.getList());
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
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
    public void verifyRefresh(Map<String, String> map) {
        // Same query and result handling as verifyDay, but no loading indicator is shown or
        // hidden, and the map is not read here, so "page" need not parse.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .orderListByBusiness(map)
                .compose(new DefaultTransformer<List<OrderListBusinessBean>>())
                .subscribe(new RxSubscriber<List<OrderListBusinessBean>>() {
                    @Override
                    public void onSuccess(List<OrderListBusinessBean> beans) {
                        mView.setBusinessAdapterData(beans);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        // Errors still reach the view, only without a hideLoading call first.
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
        // No loading indicator is shown for the refund; success calls backSuccess with nothing
        // from the response.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .backMoney(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), ord_code)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.backSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        // An error whose message is exactly the refund-failed text is shown as a
                        // short toast with that same text and never reaches the view; any other
                        // message goes to showError.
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
