/*
 * Loads per-day business history totals from the verifyDay endpoint and gives the list to the
 * view's setHistory, or gives any failure to showError. The query map is passed through unchanged.
 * Unlike the day-detail presenter, no loading indicator is shown or hidden here.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.BusinessHistoryTotalBean;
import com.eltevex.kdb.contract.BusinessHistoryTotalContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class BusinessHistoryTotalPresenterImpl extends BasePresenter<BusinessHistoryTotalContract.MvpView>
        implements BusinessHistoryTotalContract.MvpPresenter {
    @Override
    public void getHistory(Map<String, String> map) {
        // The client is rebuilt from the HttpUtils singleton with a fixed base URL on each call to
        // getHistory.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/").builder(BaseApiService.class)
                .verifyDay(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<List<BusinessHistoryTotalBean>>() {
                    @Override
                    public void onSuccess(List<BusinessHistoryTotalBean> bean) {
                        mView.setHistory(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable goes to addComposite, so the base presenter holds this
                        // subscription.
                        addComposite(d);
                    }
                });
    }

}
