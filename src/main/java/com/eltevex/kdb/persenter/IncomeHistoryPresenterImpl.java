/*
 * Presenter for the income-history view with two requests that both end in the view's
 * incomeDetails method with an IncomeHistoryBean. Each builds a BaseApiService from the HttpUtils
 * singleton, sends the token, bus id and X id from UserUtils ahead of the caller's arguments, and
 * registers its Disposable through BasePresenter's addComposite. Neither method shows or hides a
 * loading indicator; errors go straight to showError.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.IncomeHistoryBean;
import com.eltevex.kdb.contract.IncomeHistoryContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class IncomeHistoryPresenterImpl extends BasePresenter<IncomeHistoryContract.MvpView> implements IncomeHistoryContract.MvpPresenter {
    @Override
    public void incomeDetails(String date, String type, String status, String keyword) {
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class)
                .profit_history(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), date, type, status, keyword)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<IncomeHistoryBean>() {
                    @Override
                    public void onSuccess(IncomeHistoryBean bean) {
                        mView.incomeDetails(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    @Override
    public void hotelIncomeDetails(String date, String id) {
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class)
                .getHotelIncomeDetailTwo(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), date, id)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<IncomeHistoryBean>() {
                    @Override
                    public void onSuccess(IncomeHistoryBean bean) {
                        mView.incomeDetails(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
