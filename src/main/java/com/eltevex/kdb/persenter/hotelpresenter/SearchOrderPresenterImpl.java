/*
 * Presenter for order search: searchOrder sends the two search values with the current session and
 * passes the matching orders to the SearchOrderContract view. The request uses the shared
 * HttpUtils client and DefaultTransformer, and its RxSubscriber registers the Disposable with
 * addComposite.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.contract.hotelcontract.SearchOrderContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class SearchOrderPresenterImpl extends BasePresenter<SearchOrderContract.MvpView> implements SearchOrderContract.MvpPresenter {
    @Override
    public void searchOrder(String s, String s1) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.hotel-backend.example/").builder(BaseApiService.class)
                .search_order(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), s, s1)
                .compose(new DefaultTransformer<HotelGetOrderBean>())
                .subscribe(new RxSubscriber<HotelGetOrderBean>() {
                    @Override
                    public void onSuccess(HotelGetOrderBean data) {
                        mView.hideLoading();
                        // The matching orders arrive as one HotelGetOrderBean, passed to the view
                        // unchanged.
                        mView.searchSuccess(data);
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
