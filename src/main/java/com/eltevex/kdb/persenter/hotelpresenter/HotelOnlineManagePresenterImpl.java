/*
 * Drives online-room management with three independent requests: list rooms for a status, delete a
 * room, and switch a room's online state. Each request builds the client on a fixed base URL,
 * sends the token, bus id and x id from UserUtils plus its own arguments, applies
 * DefaultTransformer, and registers the subscription's Disposable with addComposite. All three
 * show the loading indicator first and hide it on both success and error before calling the view.
 * The two write calls receive a raw JsonObject and pass one field from it to the view, rather than
 * a typed bean.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HotelRoomBean;
import com.eltevex.kdb.contract.hotelcontract.HotelOnlineManageContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class HotelOnlineManagePresenterImpl extends BasePresenter<HotelOnlineManageContract.ManageView> implements HotelOnlineManageContract.ManagePresenter {

    @Override
    public void getManageData(int status) {
        mView.showLoading();
        // status is sent as a string built by concatenation, so 1 becomes "1" and -2 becomes "-2".
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .room_online(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), status + "")
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelRoomBean>() {
                    @Override
                    public void onSuccess(HotelRoomBean bean) {
                        mView.hideLoading();
                        // Only the room list from the response reaches the view, and no other part
                        // of HotelRoomBean is read here.
                        mView.setAdapter(bean.getRoomData());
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
    public void delRoom(String roomId) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .del_room(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        mView.hideLoading();
                        // A missing x_id and an explicit JSON null both give null to the view.
                        // Otherwise getAsString yields the value's text, so {"x_id":12} and
                        // {"x_id":"12"} both give "12".
                        JsonElement xId = object.get("x_id");
                        mView.delPackSucceed(xId == null || xId.isJsonNull() ? null : xId.getAsString());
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
    public void upDownOnlineRoom(String status, String roomId) {
        // Both arguments are forwarded exactly as given, with no check of their values.
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .up_room_online(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), status, roomId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        // For example, {"s_id":5} reaches the view as 5, while {"s_id":"on"}
                        // arrives as the four characters "on" with the quotes included. delRoom's
                        // getAsString would give on for the same input.
                        mView.hideLoading();
                        // Gson's toString returns the element's JSON text, so a string s_id keeps
                        // its JSON quotes.
                        mView.upDownOnlineRoomSuccess(object.get("s_id").toString());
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
