/*
 * Loads home-screen data and checks whether the view should show an alert. getData and
 * getHotelData call different endpoints but both deliver a HomeDetailBean to the same setData, so
 * the view cannot tell which one answered. isAlert reads one field from a raw JSON object. None of
 * the three shows a loading indicator.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HomeDetailBean;
import com.eltevex.kdb.contract.HomeContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class HomePresenterImpl extends BasePresenter<HomeContract.MvpView> implements HomeContract.MvpPresenter {
    @Override
    public void getData() {
        // Sends the token, bus id and getXId value from UserUtils; the bean reaches setData
        // unchanged and any failure goes to showError.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.merchant.example/")
                .builder(BaseApiService.class)
                .getMainData(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HomeDetailBean>() {
                    @Override
                    public void onSuccess(HomeDetailBean homeDetailBean) {
                        mView.setData(homeDetailBean);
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

    /**
     * Same flow as getData against getMainHotelData; because both end in setData, whichever
     * request answers last decides what the view shows.
     */
    @Override
    public void getHotelData() {
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.merchant.example/")
                .builder(BaseApiService.class)
                .getMainHotelData(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HomeDetailBean>() {
                    @Override
                    public void onSuccess(HomeDetailBean homeDetailBean) {
                        mView.setData(homeDetailBean);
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

    /**
     * Asks the server whether to alert and hands the view the is_alert field as text.
     */
    @Override
    public void isAlert() {
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.merchant.example/")
                .builder(BaseApiService.class)
                .mainDialog(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
            @Override
            public void onSuccess(JsonObject jsonObject) {
                // JsonElement.toString() returns JSON text, so a string value keeps its quotes: a
                // JSON string 1 reaches the view as three characters, the digit inside quote
                // marks, while the number 1 arrives as the single character 1.
                mView.getAlertSuccess(jsonObject.get("is_alert").toString())  ;
            }

            // A failed check makes no view call, so getAlertSuccess is the only callback the view
            // ever gets from this method.
            @Override
            protected void onError(ResponseThrowable ex) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addComposite(d);
            }
        });

    }
}
