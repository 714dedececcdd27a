/*
 * Loads report history pages from the backend and hands them to the attached view, with separate
 * request paths for the plain report list and the hotel report list. Each list has a first-load
 * method that wraps the request in showLoading and hideLoading, and a refresh method that sends
 * the same request without touching the loading indicator. All four methods follow one flow: set
 * the base URL on the HttpUtils client, build a BaseApiService proxy, call the endpoint with the
 * token, bus id and XId from UserUtils, then route the PraiseBean result or the error to the view.
 * A view must be attached in mView before any of them is called, since each success and error
 * callback uses it.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.PraiseBean;
import com.eltevex.kdb.contract.ReportHistoryContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

/**
 * 举报详情
 */

public class ReportHistoryPresenterImpl extends BasePresenter<ReportHistoryContract.MvpView>
        implements ReportHistoryContract.MvpPresenter {
    /**
     * Initial load of the report history. type is forwarded unchanged and page is turned into text
     * by page+"", so page 3 is sent as "3".
     */
    @Override
    public void getHistory(String type,int page) {
        // The indicator goes up before the request, and both onSuccess and onError call
        // hideLoading, so it is closed whether the call succeeds or fails.
        mView.showLoading();
        // The base URL is set on the client from HttpUtils.getInstance() on each call, before
        // builder creates the service proxy.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/")
                .builder(BaseApiService.class)
                .reportHistory(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),type,page+"")
                .compose(new DefaultTransformer<PraiseBean>())
                .subscribe(new RxSubscriber<PraiseBean>() {
                    @Override
                    public void onSuccess(PraiseBean praiseBean) {
                        mView.hideLoading();
                        mView.setHistory(praiseBean);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is handed to addComposite from BasePresenter, the same
                        // registration each request in this class uses.
                        addComposite(disposable);
                    }
                });
    }

    /**
     * Refresh variant of getHistory with the same endpoint and arguments, but neither showLoading
     * nor hideLoading is called. The result or error reaches the view without any change to the
     * loading indicator.
     */
    @Override
    public void getHistoryRefresh(String type, int page) {
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/")
                .builder(BaseApiService.class)
                .reportHistory(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),type,page+"")
                .compose(new DefaultTransformer<PraiseBean>())
                .subscribe(new RxSubscriber<PraiseBean>() {
                    @Override
                    public void onSuccess(PraiseBean praiseBean) {
                        mView.setHistory(praiseBean);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                     mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addComposite(disposable);
                        }
                });
    }

    /**
     * Same flow as getHistory but against reportHotelHistory. The result is still a PraiseBean and
     * goes to the same setHistory, so the callback itself does not tell the view which list was
     * loaded.
     */
    @Override
    public void getHotelHistory(String type, int page) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/")
                .builder(BaseApiService.class)
                .reportHotelHistory(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),type,page+"")
                .compose(new DefaultTransformer<PraiseBean>())
                .subscribe(new RxSubscriber<PraiseBean>() {
                    @Override
                    public void onSuccess(PraiseBean praiseBean) {
                        mView.hideLoading();
                        mView.setHistory(praiseBean);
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

    /**
     * Hotel counterpart of getHistoryRefresh: it calls reportHotelHistory without showing or
     * hiding the loading indicator.
     */
    @Override
    public void getHotelHistoryRefresh(String type, int page) {
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/")
                .builder(BaseApiService.class)
                .reportHotelHistory(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),type,page+"")
                .compose(new DefaultTransformer<PraiseBean>())
                .subscribe(new RxSubscriber<PraiseBean>() {
                    @Override
                    public void onSuccess(PraiseBean praiseBean) {
                        mView.setHistory(praiseBean);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addComposite(disposable);
                    }
                });
    }




}
