/*
 * Requests pages of stay history for a house id. The caller supplies the page string, and the
 * token, bus id and x id come from UserUtils. getData shows loading for the request and hides it
 * on success or error. getMoreData sends the identical request with no loading indicator.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HotelVerifyData;
import com.eltevex.kdb.contract.hotelcontract.HouseStayHistoryContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for the paged stay history of one house.
 */
public class HouseStayHistoryPresenterImpl extends BasePresenter<HouseStayHistoryContract.MvpView> implements HouseStayHistoryContract.MvpPresenter {
    @Override
    public void getData(String page, String hId) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://hotel-api.example/")
                .builder(BaseApiService.class)
                .check_history_business_detail(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), page, hId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelVerifyData>() {
                    @Override
                    public void onSuccess(HotelVerifyData hotelVerifyData) {
                        mView.hideLoading();
                        // getData and getMoreData both hand their page to this same setData, so
                        // whether a page replaces the list or is appended is decided by the view,
                        // not here.
                        mView.setData(hotelVerifyData);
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
    public void getMoreData(String page, String hId) {
        // This request differs from getData only in skipping showLoading and hideLoading. page and
        // hId are passed through unchanged, so the caller computes the next page value.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://hotel-api.example/")
                .builder(BaseApiService.class)
                .check_history_business_detail(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), page, hId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelVerifyData>() {
                    @Override
                    public void onSuccess(HotelVerifyData hotelVerifyData) {
                        mView.setData(hotelVerifyData);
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
