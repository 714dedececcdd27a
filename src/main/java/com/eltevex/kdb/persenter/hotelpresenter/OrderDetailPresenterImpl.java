/*
 * Presenter for the order detail screen: getDetail fetches one order by id and passes it to the
 * OrderDetailContract view. The call uses the shared HttpUtils client, passes through
 * DefaultTransformer and is handled by an RxSubscriber whose Disposable goes to addComposite.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HotelOrderBean;
import com.eltevex.kdb.contract.hotelcontract.OrderDetailContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class OrderDetailPresenterImpl extends BasePresenter<OrderDetailContract.MvpView> implements OrderDetailContract.MvpPresenter {
    @Override
    public void getDetail(String id) {
        mView.showLoading();
        // The order id follows the three session values from UserUtils, so a lookup is tied to the
        // current session as well as to the id.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.hotel-backend.example/").builder(BaseApiService.class)
                .order_detail(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), id)
                .compose(new DefaultTransformer<HotelOrderBean>())
                .subscribe(new RxSubscriber<HotelOrderBean>() {
                    @Override
                    public void onSuccess(HotelOrderBean data) {
                        mView.hideLoading();
                        // The decoded HotelOrderBean is handed to the view unchanged.
                        mView.orderDetail(data);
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
