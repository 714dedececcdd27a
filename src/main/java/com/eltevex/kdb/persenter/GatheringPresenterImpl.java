/*
 * Loads collection account data for the gathering screen from four endpoints, account_check,
 * account_group, account_group_two and getShopBank, each keyed by token, bus id and XId. Every
 * method calls showLoadingView first and sends its GatheringBean to the same mView.gathering
 * callback. The view therefore renders all four results through one path and cannot tell which
 * request produced a bean. Errors go to showError, and each subscription is registered with
 * addComposite.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.GatheringBean;
import com.eltevex.kdb.contract.GatheringContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class GatheringPresenterImpl extends BasePresenter<GatheringContract.MvpView> implements GatheringContract.MvpPresenter {
    /**
     * Queries account_check; the loading view shown here is not hidden in either callback, so the
     * view's gathering and showError handlers are left to end that state.
     */
    @Override
    public void gathering() {
        mView.showLoadingView();
        HttpUtils.getInstance()
                .getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .account_check(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<GatheringBean>() {
                    // The bean is handed over unchanged; no field is inspected here.
                    @Override
                    public void onSuccess(GatheringBean o) {
                       mView.gathering(o);
                    }
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * Same flow as gathering, against account_group.
     */
    @Override
    public void gatGroup() {
        mView.showLoadingView();
        HttpUtils.getInstance()
                .getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .account_group(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<GatheringBean>() {
                    @Override
                    public void onSuccess(GatheringBean o) {
                        mView.gathering(o);
                    }
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * Same flow against account_group_two; calling several of these methods in a row starts
     * parallel requests whose results reach gathering in the order the responses come back.
     */
    @Override
    public void gatGroupTwo() {
        mView.showLoadingView();
        HttpUtils.getInstance()
                .getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .account_group_two(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<GatheringBean>() {
                    @Override
                    public void onSuccess(GatheringBean o) {
                        mView.gathering(o);
                    }
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * Fetches the shop's bank data, also as a GatheringBean, through the same gathering callback
     * as the account queries.
     */
    @Override
    public void getShopBank() {
        mView.showLoadingView();
        HttpUtils.getInstance()
                .getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .getShopBank(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<GatheringBean>() {
                    @Override
                    public void onSuccess(GatheringBean o) {
                        mView.gathering(o);
                    }

                    // Failures from any of the four requests end here, and nothing is retried.
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
