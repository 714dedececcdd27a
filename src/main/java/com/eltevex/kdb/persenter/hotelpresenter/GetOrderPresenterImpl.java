package com.eltevex.kdb.persenter.hotelpresenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.contract.hotelcontract.GetOrderContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

/**
 * Fetches a page of new orders and refuses or receives one by id. Each call shows the loading
 * indicator first and hides it on success.
 */
public class GetOrderPresenterImpl extends BasePresenter<GetOrderContract.MvpView> implements GetOrderContract.MvpPresenter {


    @Override
    public void getOrder(String page) {
        mView.showLoading();
        // Token, bus id and XId come from UserUtils at call time, and page is sent unchanged.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .get_new_order(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), page)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelGetOrderBean>() {
                    @Override
                    public void onSuccess(HotelGetOrderBean bean) {
                        mView.hideLoading();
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

    @Override
    public void refuseOrder(String orderId) {
        mView.showLoading();
        // The refuse_order response is read as a raw JsonObject whose content is never used. Only
        // success matters, so refuseSuccess carries no data.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .refuse_order(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), orderId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        mView.hideLoading();
                        mView.refuseSuccess();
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

    @Override
    public void receiveOrder(String orderId) {
        mView.showLoading();
        // Receiving an order goes through the get_order endpoint. As with refusing, the response
        // body is ignored.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .get_order(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), orderId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        // hideLoading runs before receiveSuccess, so the indicator is gone when
                        // the view reacts.
                        mView.hideLoading();
                        mView.receiveSuccess();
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
