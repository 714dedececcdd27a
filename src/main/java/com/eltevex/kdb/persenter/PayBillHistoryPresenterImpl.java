/*
 * Drives the bill history screen: it loads a page of bill records filtered by a string key, and it
 * sends download, upload and delete actions for one bill by its id. Every method builds a
 * BaseApiService for the store base URL and passes UserUtils.getToken, getBusId and getXId ahead
 * of its own arguments. Each request runs through DefaultTransformer, hands its Disposable to
 * addComposite and reports back to mView. The methods are independent of each other. The view must
 * be attached, with mView non-null, both when a call starts and when its callbacks fire.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.PayBillHistoryBean;
import com.eltevex.kdb.contract.PayBillHistoryContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PayBillHistoryPresenterImpl extends BasePresenter<PayBillHistoryContract.MvpView> implements PayBillHistoryContract.MvpPresenter {

    @Override
    public void payBillData(int page, String str) {
        // Loading is shown before the request is built; none of the callbacks in this method call
        // hideLoading.
        mView.showLoading();
        // The key str comes before page in checkData's argument list, so payBillData(2, "abc")
        // sends "abc" and then 2 after the three UserUtils values.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop-app.example/").builder(BaseApiService.class)
                .checkData(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), str, page)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<List<PayBillHistoryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscriber in these presenters passes its Disposable to
                        // addComposite from BasePresenter as soon as the request is subscribed.
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(List<PayBillHistoryBean> data) {

                        // The list goes to the view as received, with no empty or null check, so
                        // an empty page reaches PayBillHistory unchanged.
                        mView.PayBillHistory(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showError(t);
                    }

                });
    }

    @Override
    public void payBillRefresh(int page, String key) {
        // This is the same request as payBillData; the only difference is that showLoading is not
        // called first.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop-app.example/").builder(BaseApiService.class)
                .checkData(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), key, page)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<List<PayBillHistoryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(List<PayBillHistoryBean> data) {

                        // Results go to the same PayBillHistory callback that payBillData uses, so
                        // this call alone does not tell the view whether a refresh or a first load
                        // produced them.
                        mView.PayBillHistory(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showError(t);
                    }

                });
    }

    @Override
    public void downBillData(String billId) {
        mView.showLoading();
        // downCheck takes only the bill id after the three UserUtils values, with no page or key.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop-app.example/").builder(BaseApiService.class)
                .downCheck(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), billId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonElement>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonElement data) {

                        // The JsonElement body is not read, so any successful response leads only
                        // to downSuccess.
                        mView.downSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showError(t);
                    }

                });
    }

    @Override
    public void upBillData(String billId) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop-app.example/").builder(BaseApiService.class)
                .upCheck(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), billId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonElement>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonElement data) {

                        // As with downBillData, the body is ignored and only upSuccess is
                        // signalled.
                        mView.upSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showError(t);
                    }

                });
    }

    @Override
    public void delBillData(String billId) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop-app.example/").builder(BaseApiService.class)
                .delCheck(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), billId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonObject data) {

                        // delCheck's reply is typed as JsonObject, unlike the JsonElement used by
                        // downCheck and upCheck, but the body is not read here either.
                        mView.delSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showError(t);
                    }

                });
    }
}
