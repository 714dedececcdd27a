/*
 * Loads a page of detailed business history for one house id and time. getData and getDataRefresh
 * build the same request with credentials from UserUtils. The first brackets the request with
 * showLoading and hideLoading, while the second leaves the indicator alone. Both deliver the
 * HotelGetOrderBean to setData, so the view gets no sign of which of the two produced a result.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.contract.hotelcontract.HouseHistoryDetailContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class HouseHistoryDetailPresenterImpl extends BasePresenter<HouseHistoryDetailContract.MvpView> implements HouseHistoryDetailContract.MvpPresenter {
    /**
     * The API receives these values in the order page, hId, time, not in the order this
     * method takes them.
     */
    @Override
    public void getData(String time, String hId, String page) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://hotel-api.example/")
                .builder(BaseApiService.class)
                .check_history_business_detail_two(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), page, hId, time)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelGetOrderBean>() {
                    @Override
                    public void onSuccess(HotelGetOrderBean hotelGetOrderBean) {
                        // Loading is hidden before setData, so the view has left its loading state
                        // by the time it renders the page.
                        mView.hideLoading();
                        mView.setData(hotelGetOrderBean);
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
    public void getDataRefresh(String time, String hId, String page) {
        // The arguments are reordered to page, hId, time exactly as in getData. Changing the order
        // in one method and not the other would make a refresh query different data from the first
        // load.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://hotel-api.example/")
                .builder(BaseApiService.class)
                .check_history_business_detail_two(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), page, hId, time)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelGetOrderBean>() {
                    @Override
                    public void onSuccess(HotelGetOrderBean hotelGetOrderBean) {
                        // This uses the same bean type and view call as getData, so a refreshed
                        // page is handled by setData in whatever way it handles the first load.
                        mView.setData(hotelGetOrderBean);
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
