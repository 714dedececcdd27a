/*
 * Presenter for the room selection screen: addRoom wraps the chosen rooms together with the
 * current session values in AddRoomParams and posts them as one JSON body. The request goes
 * through the shared HttpUtils client and DefaultTransformer into an RxSubscriber that reports to
 * the RoomSelectContract view. Its Disposable is registered with addComposite.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.AddRoomPostBean;
import com.eltevex.kdb.bean.params.AddRoomParams;
import com.eltevex.kdb.contract.hotelcontract.RoomSelectContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RoomSelectPresenterImpl extends BasePresenter<RoomSelectContract.MvpView> implements RoomSelectContract.MvpPresenter {
    @Override
    public void addRoom(List<AddRoomPostBean> list) {
        mView.showLoadingView();
        // Unlike the policy map, this request gets its session fields here, so callers pass only
        // the room list.
        AddRoomParams params = new AddRoomParams();
        params.setA_id(UserUtils.getBusId());
        params.setToken(UserUtils.getToken());
        params.setX_id(UserUtils.getXId());
        // The list is stored as given; an empty list is still sent.
        params.setRoomData(list);
        //把参数转换为json格式的字符串
        String json = new Gson().toJson(params);
        // The request body is the Gson serialization of the whole params object, sent as
        // application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.hotel-backend.example/").builder(BaseApiService.class)
                .add_room(body)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data) {
                        mView.hideLoadingView();
                        // The JsonObject reply is not read; success only tells the view that the
                        // rooms were added.
                        mView.addSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable s) {
                        addComposite(s);
                    }
                });
    }
}
