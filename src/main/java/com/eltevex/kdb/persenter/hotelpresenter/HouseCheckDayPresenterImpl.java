/*
 * Fetches day-level history orders with a caller-built parameter map, in two variants that send
 * the same request. getData wraps the request in the loading indicator, while getDataRefresh sends
 * it without showing or hiding loading. Both pass the result to setData and errors to showError.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.contract.hotelcontract.HouseCheckDayContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class HouseCheckDayPresenterImpl extends BasePresenter<HouseCheckDayContract.MvpView> implements HouseCheckDayContract.MvpPresenter {
    @Override
    public void getData(Map<String, String> dataMap) {
        mView.showLoading();
        // Unlike the other presenters here, this one reads no token, bus id or x id from
        // UserUtils. Whatever the caller put in dataMap is all the request carries, so the map
        // must already hold every field the endpoint needs.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://hotel-api.example/")
                .builder(BaseApiService.class)
                .check_history_day(dataMap)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelGetOrderBean>() {
                    @Override
                    public void onSuccess(HotelGetOrderBean data) {
                        mView.hideLoading();
                        mView.setData(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    @Override
    public void getDataRefresh(Map<String, String> dataMap) {
        // There is no showLoading here, and the callbacks below therefore make no hideLoading
        // call. Adding one without the other would either leave the indicator stuck or hide one
        // that was never shown.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://hotel-api.example/")
                .builder(BaseApiService.class)
                .check_history_day(dataMap)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelGetOrderBean>() {
                    @Override
                    public void onSuccess(HotelGetOrderBean data) {
                        mView.setData(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
