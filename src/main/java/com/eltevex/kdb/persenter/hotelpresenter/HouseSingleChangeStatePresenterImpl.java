/*
 * Serves a room-state screen. It fetches the shop's week data, the room types and one room's state
 * detail for a given day, and it submits a room state change. The requests for week data and room
 * detail run without the loading indicator, while changeState and getHouseType show it and hide it
 * on both outcomes. Each result goes to its own view method, errors all go to showError, and each
 * subscription is passed to addComposite. Only changeState takes its parameters as a caller-built
 * map; the others read the token, bus id and x id from UserUtils.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HotelStateDetail;
import com.eltevex.kdb.bean.HotelStateLeftBean;
import com.eltevex.kdb.contract.hotelcontract.HousSingleChangeStateContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class HouseSingleChangeStatePresenterImpl extends BasePresenter<HousSingleChangeStateContract.MvpView> implements HousSingleChangeStateContract.MvpPresenter {

    @Override
    public void getWeekSuccess() {
        // getWeekSuccess sends a request and does not itself report success. The raw JsonObject is
        // passed untouched to getWeek, so any reading of its fields happens in the view.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://hotel-api.example/")
                .builder(BaseApiService.class)
                .getShopWeek(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject result) {

                        mView.getWeek(result);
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

    @Override
    public void changeState(Map<String, String> dataMap) {
        mView.showLoading();
        // dataMap goes to change_room_state as given, with no credentials added here, so the
        // caller must put them in the map along with the other fields.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://hotel-api.example/")
                .builder(BaseApiService.class)
                .change_room_state(dataMap)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject result) {
                        // The response body is ignored: reaching onSuccess is the only signal, and
                        // changeSuccess receives no data.
                        mView.hideLoading();
                        mView.changeSuccess();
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
    public void getHouseType() {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://hotel-api.example/")
                .builder(BaseApiService.class)
                .get_business_room_type(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelStateLeftBean>() {
                    @Override
                    public void onSuccess(HotelStateLeftBean hotelStateLeftBean) {
                        mView.hideLoading();
                        mView.setHouseType(hotelStateLeftBean);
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
    public void getHouseState(String roomId, String data) {
        // roomId and data follow the credentials in that order. No loading indicator is shown or
        // hidden for this request.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://hotel-api.example/")
                .builder(BaseApiService.class)
                .room_detail(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), roomId, data)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelStateDetail>() {
                    @Override
                    public void onSuccess(HotelStateDetail data) {
                        // The parameter data here is the HotelStateDetail response and shadows the
                        // String data argument of getHouseState, which therefore cannot be reached
                        // by name inside this callback.
                        mView.setHouseState(data);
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
