/*
 * Backs a group-package management list: it fetches pages and takes a package online, offline or
 * deletes it. The two paging methods send the same groupData request and pass only the bean's
 * group list to setAdapter. They differ only in that groupManageData first calls showLoadingView.
 * The three package actions share one pattern: showLoading, send the package id with the UserUtils
 * values, ignore the JsonPrimitive reply, then report success through a dedicated view callback or
 * failure through showErrorDialog. Every Disposable goes to addComposite.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.GroupManageBean;
import com.eltevex.kdb.contract.GroupManageContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class GroupManagePresenterImpl extends BasePresenter<GroupManageContract.GroupManageView> implements GroupManageContract.GroupManagePresenter {

    /**
     * page and pageSize pass through unchanged with no range check or offset, so page 2 with
     * pageSize 10 reaches the server as 2 and 10.
     */
    @Override
    public void groupManageData(int page, int pageSize) {
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.merchant.example/").builder(BaseApiService.class)
                .groupData(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),page,pageSize)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<GroupManageBean>() {
                    @Override
                    public void onSuccess(GroupManageBean groupManageBean) {
                        // Only getGroupList() reaches the view and the other fields of
                        // GroupManageBean are dropped; setAdapter gets this page alone, so
                        // replacing or appending rows is up to the view.
                        mView.setAdapter(groupManageBean.getGroupList());
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * Deletes a package by id; the view hears of it only through delPackSucceed or
     * showErrorDialog.
     */
    @Override
    public void delPack(String packId) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.merchant.example/").builder(BaseApiService.class)
                .del_pack(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),packId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonPrimitive>() {
                    @Override
                    public void onSuccess(JsonPrimitive jsonPrimitive) {
                        // The JsonPrimitive value is not read; reaching onSuccess is the whole
                        // signal.
                        mView.hideLoading();
                        mView.delPackSucceed();
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        // Failures of the package actions go to showErrorDialog, a different view
                        // method from the showError used by the list loads.
                        mView.showErrorDialog(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });

    }

    /**
     * Same request and callbacks as groupManageData, except that no loading view is shown before
     * the call.
     */
    @Override
    public void groupManageRefresh(int page, int pageSize) {
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.merchant.example/").builder(BaseApiService.class)
                .groupData(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),page,pageSize)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<GroupManageBean>() {
                    @Override
                    public void onSuccess(GroupManageBean groupManageBean) {
                        mView.setAdapter(groupManageBean.getGroupList());
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * Puts a package online by id with the same showLoading, hideLoading and showErrorDialog
     * handling as delPack; success calls groupOnlineSucceed.
     */
    @Override
    public void groupOnline(String packId) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.merchant.example/").builder(BaseApiService.class)
                .group_online(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),packId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonPrimitive>() {
                    @Override
                    public void onSuccess(JsonPrimitive jsonPrimitive) {
                        mView.hideLoading();
                        mView.groupOnlineSucceed();
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showErrorDialog(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * Mirror of groupOnline against group_offline; success calls groupOfflineSucceed.
     */
    @Override
    public void groupOffline(String packId) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.merchant.example/").builder(BaseApiService.class)
                .group_offline(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),packId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonPrimitive>() {
                    @Override
                    public void onSuccess(JsonPrimitive jsonPrimitive) {
                        mView.hideLoading();
                        mView.groupOfflineSucceed();
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showErrorDialog(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }


}
