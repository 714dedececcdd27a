/*
 * Requests the business records for one date and passes them to the view together with that date.
 * The request carries the token, bus id and x id from UserUtils. Loading is shown before the
 * request and hidden on success or error, and the subscription is registered through addComposite.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HotelRoomBean;
import com.eltevex.kdb.contract.hotelcontract.HouseCheckBusinessContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class HouseCheckBusinessPresenterImpl extends BasePresenter<HouseCheckBusinessContract.MvpView> implements HouseCheckBusinessContract.MvpPresenter {
    @Override
    public void getData(String date) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://hotel-api.example/")
                .builder(BaseApiService.class)
                .check_history_business(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), date)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelRoomBean>() {
                    @Override
                    public void onSuccess(HotelRoomBean data) {
                        mView.hideLoading();
                        // date is the method's own argument captured by this callback, so the view
                        // learns which date each result belongs to even when requests for
                        // different dates finish out of order.
                        mView.setData(data, date);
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
