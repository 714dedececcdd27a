/*
 * Requests profit figures for a type and a time range, and hands the whole response bean to the
 * view. every_profit shows a loading indicator, calls the store service, and registers the
 * subscription handle with addComposite.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.TodayEarningBean;
import com.eltevex.kdb.contract.TodayEarningsContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class TodayEarningsPresenterImpl extends BasePresenter<TodayEarningsContract.TodayEarningsView> implements TodayEarningsContract.TodayEarningsPresenter {
    @Override
    public void every_profit(String typeId, String startTime, String endTime) {
        mView.showLoading();
        // Unlike the other store calls, this one sends no x id. It sends only the token, bus id,
        // type id and the start and end times, passed as given.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.kdb.example/").builder(BaseApiService.class).every_profit(UserUtils.getToken(),UserUtils.getBusId(),typeId,startTime,endTime)
                .compose(new DefaultTransformer<>()).subscribe(new RxSubscriber<TodayEarningBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addComposite(d);
            }

            @Override
            public void onSuccess(TodayEarningBean o) {
                // The data is set before the loading indicator is hidden; on error the indicator
                // is hidden first.
                mView.setAdapterData(o);
                mView.hideLoading();
            }

            @Override
            protected void onError(ResponseThrowable e) {
                mView.hideLoading();
                mView.showError(e);
            }
        });
    }
}
