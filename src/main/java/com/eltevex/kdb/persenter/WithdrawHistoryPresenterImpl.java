/*
 * Loads paged history lists for a WithdrawHistoryContract view. Each request shows loading and
 * calls a BaseApiService endpoint through HttpUtils. On success it forwards only the cash list
 * from the WithdrawHistoryBean to setWithdrawHistory, and the rest of the bean is dropped. Errors
 * hide loading and go to showError. getHistoryRec picks one of two endpoint overloads depending on
 * whether an id is given.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.WithdrawHistoryBean;
import com.eltevex.kdb.contract.WithdrawHistoryContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class WithdrawHistoryPresenterImpl extends BasePresenter<WithdrawHistoryContract.MvpView> implements WithdrawHistoryContract.MvpPresenter {

    /**
     * 兑现明细
     * @param startDate
     * @param endDate
     * @param page
     */
    @Override
    public void getHistory(String startDate, String endDate, int page) {
        mView.showLoading();
        // Only XId identifies the user here, with no token or bus id. The page size is fixed at
        // 10, so callers vary only the page number and the date strings, which are passed through
        // as given.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.example/").builder(BaseApiService.class)
                .getWithdrawHistory(UserUtils.getXId(),startDate,endDate,page, 10)
                .compose(new DefaultTransformer<WithdrawHistoryBean>())
                .subscribe(new RxSubscriber<WithdrawHistoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the inherited composite, as every
                        // request in these presenters does.
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(WithdrawHistoryBean s) {
                        mView.hideLoading();
                        // Only getCashList reaches the view. Loading further records is up to the
                        // caller, who asks for the next page number.
                        mView.setWithdrawHistory(s.getCashList());
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.hideLoading();
                        mView.showError(t);
                    }
                });
    }

    /**
     * 获取推荐收益
     * @param id
     * @param charge
     * @param page
     */
    @Override
    public void getHistoryRec(String id, String charge, int page) {
        // Loading is shown once before the branch, so the callbacks in each branch must hide it.
        mView.showLoading();
        // A non-null id selects the getWithdrawHistoryRec overload that also takes id and charge.
        // With a null id, the shorter overload is used and charge is not sent.
        if (id != null){
            HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.example/").builder(BaseApiService.class)
                    .getWithdrawHistoryRec(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),id,charge,page)
                    .compose(new DefaultTransformer<WithdrawHistoryBean>())
                    .subscribe(new RxSubscriber<WithdrawHistoryBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addComposite(d);
                        }

                        @Override
                        public void onSuccess(WithdrawHistoryBean s) {
                            mView.hideLoading();
                            mView.setWithdrawHistory(s.getCashList());
                        }

                        @Override
                        protected void onError(ResponseThrowable t) {
                            mView.hideLoading();
                            mView.showError(t);
                        }
                    });
        }else {
            // This overload sends the token, bus id, XId and page, and no page-size argument.
            HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.example/").builder(BaseApiService.class)
                    .getWithdrawHistoryRec(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),page)
                    .compose(new DefaultTransformer<WithdrawHistoryBean>())
                    .subscribe(new RxSubscriber<WithdrawHistoryBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addComposite(d);
                        }

                        @Override
                        public void onSuccess(WithdrawHistoryBean s) {
                            mView.hideLoading();
                            // Both branches deliver results identically, so the view receives the
                            // same kind of list whichever overload answered.
                            mView.setWithdrawHistory(s.getCashList());
                        }

                        @Override
                        protected void onError(ResponseThrowable t) {
                            mView.hideLoading();
                            mView.showError(t);
                        }
                    });
        }
    }
}
