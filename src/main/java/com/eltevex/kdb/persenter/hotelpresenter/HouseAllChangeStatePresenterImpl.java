/*
 * Sends a bulk room-state change and loads the business's room types for the same screen.
 * changeState passes the caller's map as its only argument, while getHouseType builds its
 * parameters from UserUtils. Both use a fixed base URL and DefaultTransformer and register their
 * Disposable with addComposite. Both also show the loading indicator first and hide it on success
 * and on error before calling the view.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HotelStateLeftBean;
import com.eltevex.kdb.contract.hotelcontract.HousAllChangeStateContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class HouseAllChangeStatePresenterImpl extends BasePresenter<HousAllChangeStateContract.MvpView> implements HousAllChangeStateContract.MvpPresenter {

    @Override
    public void changeState(Map<String, String> map) {
        mView.showLoading();
        // Nothing is added to the map here, and the token, bus id and x id that other calls take
        // from UserUtils are not supplied at this call site. The only parameters passed are the
        // entries the caller put in the map.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .change_all_room_state(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        // The response JsonObject is never read, so any successful reply leads to
                        // changeSuccess with no data.
                        mView.hideLoading();
                        mView.changeSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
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
        // This is the same request and view callback as getHouseType in
        // HouseBusinessStatePresenterImpl, reported to this screen's MvpView.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .get_business_room_type(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelStateLeftBean>() {
                    @Override
                    public void onSuccess(HotelStateLeftBean bean) {
                        mView.hideLoading();
                        mView.setHouseType(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
