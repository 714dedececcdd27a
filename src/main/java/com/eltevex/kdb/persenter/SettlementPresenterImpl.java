/*
 * Fetches the details of one settlement by its id and hands the decoded SettlementDetailBean to
 * the view. The single method shows loading, calls settlement_details with the token, bus id, XId
 * and id, then hides loading and forwards either the bean through setDetail or the error through
 * showError.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.SettlementDetailBean;
import com.eltevex.kdb.contract.SettlementContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class SettlementPresenterImpl extends BasePresenter<SettlementContract.MvpView>
implements SettlementContract.MvpPresenter{
    /**
     * id is sent without any check here. Whatever the backend returns for it ends in either
     * onSuccess or onError, and both paths close the loading indicator.
     */
    @Override
    public void getSettlementDetail(String id) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/")
                .builder(BaseApiService.class)
                .settlement_details(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),id)
                .compose(new DefaultTransformer<SettlementDetailBean>())
                .subscribe(new RxSubscriber<SettlementDetailBean>() {
                    @Override
                    public void onSuccess(SettlementDetailBean settlementDetailBean) {
                        mView.hideLoading();
                        mView.setDetail(settlementDetailBean);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addComposite(disposable);
                    }
                });
    }

}
