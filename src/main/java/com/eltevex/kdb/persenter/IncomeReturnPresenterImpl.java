/*
 * Presenter for the return-records view: getReturn shows loading, requests one page of returns
 * filtered by time range and keyword, then hides loading and hands either the IncomeReturnBean to
 * getRetuanSuccess or the error to showError. The request's Disposable is registered with
 * BasePresenter through addComposite.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.IncomeReturnBean;
import com.eltevex.kdb.contract.IncomeRetuanContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class IncomeReturnPresenterImpl extends BasePresenter<IncomeRetuanContract.MvpView> implements IncomeRetuanContract.MvpPresenter {
    @Override
    public void getReturn(String startTime, String endTime, String keyword, int page) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class)
                .getReturn(UserUtils.getXId(), startTime, endTime, keyword, page, 15)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<IncomeReturnBean>() {
                    @Override
                    public void onSuccess(IncomeReturnBean bean) {
                        mView.hideLoading();
                        // The whole bean goes to the view; no fields are read here.
                        mView.getRetuanSuccess(bean);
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
