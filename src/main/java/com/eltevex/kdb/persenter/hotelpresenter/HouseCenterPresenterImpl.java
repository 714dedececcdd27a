/*
 * Loads the home-center data for a chosen select type and deletes a room, each through one request
 * to the hotel API built from HttpUtils and BaseApiService. Both calls read the token, bus id and
 * x id from UserUtils at call time. Both follow the same cycle: show loading, send the request
 * through DefaultTransformer, then hide loading and report either the result or the error to
 * mView. Each subscription's Disposable is handed to the base class through addComposite. The
 * presenter keeps no other state, so repeated calls run independently of one another.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HomeCenterBean;
import com.eltevex.kdb.contract.hotelcontract.HouseCenterContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class HouseCenterPresenterImpl extends BasePresenter<HouseCenterContract.MvpView> implements HouseCenterContract.MvpPresenter {

    @Override
    public void getData(String select_type) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://hotel-api.example/")
                .builder(BaseApiService.class)
                .home_center(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), select_type)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HomeCenterBean>() {


                    @Override
                    public void onSuccess(HomeCenterBean homeCenterBeanHttpResult) {
                        // hideLoading runs on both the success and the error path, so the
                        // indicator shown at the start of the call is cleared whichever way the
                        // request ends.
                        mView.hideLoading();
                        mView.setData(homeCenterBeanHttpResult);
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
    public void delRoom(String room_id) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://hotel-api.example/")
                .builder(BaseApiService.class)
                .del_room(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), room_id)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {


                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.hideLoading();
                        // The response is read as a raw JsonObject rather than a bean, and only
                        // its "x_id" member is used. An absent member or a JSON null both give
                        // null to delPackSucceed, while a value such as 12 is passed on as the
                        // string "12".
                        JsonElement xId = jsonObject.get("x_id");
                        mView.delPackSucceed(xId == null || xId.isJsonNull() ? null : xId.getAsString());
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

}
