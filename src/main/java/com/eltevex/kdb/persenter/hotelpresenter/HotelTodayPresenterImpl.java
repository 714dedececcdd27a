/*
 * Backs the today screen with three requests: check a verification code, load today's room types,
 * and load orders for a date and room type. Each request sends the token, bus id and x id from
 * UserUtils plus its own arguments to a fixed base URL, applies DefaultTransformer, and registers
 * its Disposable through addComposite. Each then forwards the typed bean or the ResponseThrowable
 * to mView. verifyImportHotel and getTodayOrder wrap the call in showLoading and hideLoading, but
 * getTodayRoomType does not touch the indicator. Nothing in this class orders the three calls, and
 * each result arrives through its own view callback.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.bean.HotelVerifyCodeBean;
import com.eltevex.kdb.bean.SysDataBean;
import com.eltevex.kdb.contract.HotelTodayContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class HotelTodayPresenterImpl extends BasePresenter<HotelTodayContract.MvpView> implements HotelTodayContract.MvpPresenter {

    @Override
    public void verifyImportHotel(String code) {
        // The code is forwarded unchanged. The view learns the outcome only through
        // verifySucceedHotel on success or showError on failure, in both cases after the indicator
        // is hidden.
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .check_code(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), code)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelVerifyCodeBean>() {
                    @Override
                    public void onSuccess(HotelVerifyCodeBean bean) {
                        mView.hideLoading();
                        mView.verifySucceedHotel(bean);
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
    public void getTodayRoomType() {
        // Unlike the other two methods, this call never shows or hides the loading indicator. When
        // it finishes, it leaves in place any indicator shown by verifyImportHotel or
        // getTodayOrder.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .today_room_type(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<SysDataBean>() {
                    @Override
                    public void onSuccess(SysDataBean bean) {
                        // The whole SysDataBean is passed to the view, and no field of it is read
                        // here.
                        mView.todayRoomType(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        // Errors go to the same showError used by the other two methods, so the
                        // view cannot tell from the callback which request failed.
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    @Override
    public void getTodayOrder(String date, String roomTypeId) {
        mView.showLoading();
        // date and roomTypeId pass through unchanged, with no check on their format.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .today_room_order(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), date, roomTypeId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelGetOrderBean>() {
                    @Override
                    public void onSuccess(HotelGetOrderBean bean) {
                        mView.hideLoading();
                        // Orders come back as HotelGetOrderBean, the same type the all-orders
                        // request yields, and are passed to the view untouched.
                        mView.todayOrder(bean);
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
