/*
 * Fetches the details of one order for the view, in two variants that differ only in endpoint and
 * result type. orderDetail calls order_details and yields an OrderDetailsBean, while
 * orderHotelDetail calls order_detail and yields a HotelOrderBean. Both results go to the same
 * view method, orderDetail, which is therefore called with both bean types. Each call shows the
 * loading view, reads the token, business id and x id from UserUtils, and reports failures to
 * showError.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HotelOrderBean;
import com.eltevex.kdb.bean.OrderDetailsBean;
import com.eltevex.kdb.contract.OrderDetailsContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class OrderDetailsPresenterImpl extends BasePresenter<OrderDetailsContract.MvpView>
        implements OrderDetailsContract.MvpPresenter {
    /**
     * Standard order lookup: orderId goes to order_details and the reply is parsed as
     * OrderDetailsBean.
     */
    @Override
    public void orderDetail(String orderId) {
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .order_details(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),orderId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<OrderDetailsBean>() {
                    @Override
                    public void onSuccess(OrderDetailsBean data) {
                        // The standard bean is delivered through the view's orderDetail.
                        mView.orderDetail(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * Hotel order lookup: the same kind of id goes to order_detail, the endpoint name without the
     * trailing s, and the reply is parsed as HotelOrderBean. Swapping the two calls would hand the
     * view the other bean type.
     */
    @Override
    public void orderHotelDetail(String orderId) {
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .order_detail(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),orderId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelOrderBean>() {
                    @Override
                    public void onSuccess(HotelOrderBean data) {
                        // The hotel bean goes to the same view callback the standard lookup uses,
                        // so the view must handle both types.
                        mView.orderDetail(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
