/*
 * Loads the details of one group package by id. It brackets the request with showLoadingView and
 * hideLoadingView rather than showLoading and hideLoading, and delivers the GroupDetailBean to the
 * view's groupManageDetails or the error to showError.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.GroupDetailBean;
import com.eltevex.kdb.contract.GroupManageDetailsContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class GroupManageDetailsPresenterImpl extends BasePresenter<GroupManageDetailsContract.MvpView> implements GroupManageDetailsContract.MvpPresenter {
    @Override
    public void groupManageDetails(String id) {
        mView.showLoadingView();
        // The package id is sent after the token, bus id and getXId value from UserUtils; it is
        // passed as given, with no check for null or empty.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.merchant.example/").builder(BaseApiService.class)
                .package_details(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),id)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<GroupDetailBean>() {
                    @Override
                    public void onSuccess(GroupDetailBean groupDetailBean) {
                        // The loading view is hidden on both paths before the result or error
                        // reaches the view.
                        mView.hideLoadingView();
                        mView.groupManageDetails(groupDetailBean);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoadingView();
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable goes to the base presenter like the other requests.
                        addComposite(d);
                    }
                });
    }
}
