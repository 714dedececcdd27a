/*
 * Loads the rooms for one day. getDayHouse sends the given day string with the token, bus id and x
 * id from UserUtils and shows loading while the request runs. It then hands the HotelRoomBean
 * result to setHouse, or the error to showError.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HotelRoomBean;
import com.eltevex.kdb.contract.hotelcontract.HouseDayStateContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class HouseDayStatePresenterImpl extends BasePresenter<HouseDayStateContract.MvpView> implements HouseDayStateContract.MvpPresenter {
    @Override
    public void getDayHouse(String data) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://hotel-api.example/")
                .builder(BaseApiService.class)
                .get_day_room(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), data)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelRoomBean>() {
                    @Override
                    public void onSuccess(HotelRoomBean data) {
                        mView.hideLoading();
                        mView.setHouse(data);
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
