/*
 * Fetches one page of orders from the get_all_order endpoint and reports the outcome to the view
 * held in mView. Both methods build a client on a fixed base URL and send the token, bus id and x
 * id read from UserUtils, together with the caller's page and selectType strings unchanged. Each
 * applies DefaultTransformer and subscribes with an RxSubscriber whose Disposable goes to
 * addComposite from BasePresenter as soon as the subscription starts. A successful response
 * reaches mView.getSuccess, and any failure arrives as a ResponseThrowable at mView.showError.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.contract.hotelcontract.GetAllOrderContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

/**
 * Loads one page of all orders. getOrder and getOrderRefresh send the same request and differ
 * only in whether the loading indicator is used.
 */
public class GetAllOrderPresenterImpl extends BasePresenter<GetAllOrderContract.MvpView> implements GetAllOrderContract.MvpPresenter {

    @Override
    public void getOrder(String page, String selectType) {
        // The indicator is shown before the request is built, and both onSuccess and onError hide
        // it before reporting, so it is cleared on either outcome.
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .get_all_order(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), page, selectType)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelGetOrderBean>() {
                    @Override
                    public void onSuccess(HotelGetOrderBean bean) {
                        mView.hideLoading();
                        mView.getSuccess(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is handed to BasePresenter's composite when the
                        // subscription starts, before any result or error arrives.
                        addComposite(d);
                    }
                });
    }

    @Override
    public void getOrderRefresh(String page, String selectType) {
        // The request chain is identical to getOrder's, so a change to the endpoint, parameters or
        // base URL has to be made in both methods to keep them in step.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .get_all_order(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), page, selectType)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelGetOrderBean>() {
                    @Override
                    public void onSuccess(HotelGetOrderBean bean) {
                        mView.getSuccess(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
