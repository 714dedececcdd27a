/*
 * Loads the room types and the per-room business data for a room-state screen. getHouseType sends
 * the token, bus id and x id from UserUtils, while the two room-data methods send only the
 * caller's map to get_business_room_data. Every request uses a fixed base URL and
 * DefaultTransformer and registers its Disposable with addComposite. getBusinessHouse and
 * getBusinessHouseRefresh fetch the same data into setHouse and differ only in their use of the
 * loading indicator.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HotelStateLeftBean;
import com.eltevex.kdb.bean.HotelStateRightBean;
import com.eltevex.kdb.contract.hotelcontract.HouseBusinessStateContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class HouseBusinessStatePresenterImpl extends BasePresenter<HouseBusinessStateContract.MvpView> implements HouseBusinessStateContract.MvpPresenter {

    @Override
    public void getHouseType() {
        mView.showLoading();
        // The response is passed whole to setHouseType. Nothing here waits for it or links it to
        // the room-data calls, so any ordering between them is left to the view.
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

    @Override
    public void getBusinessHouse(Map<String, String> map) {
        mView.showLoading();
        // The map is forwarded exactly as given, and no parameters from UserUtils are added at
        // this call site.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .get_business_room_data(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelStateRightBean>() {
                    @Override
                    public void onSuccess(HotelStateRightBean bean) {
                        mView.hideLoading();
                        // The indicator is hidden before setHouse, so the view's content update
                        // happens with the indicator already cleared.
                        mView.setHouse(bean);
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
    public void getBusinessHouseRefresh(Map<String, String> map) {
        // This is the same request as getBusinessHouse but without showLoading and hideLoading, so
        // the indicator stays as it is on both outcomes. A change to the request belongs in both
        // methods.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .get_business_room_data(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelStateRightBean>() {
                    @Override
                    public void onSuccess(HotelStateRightBean bean) {
                        // Results go to the same setHouse callback as the loading variant, so the
                        // view cannot tell which method produced them.
                        mView.setHouse(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        // Failures likewise reach showError without any indicator call.
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }


}
