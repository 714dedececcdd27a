/*
 * Presenter for the income-details view: each of its four methods builds a BaseApiService from the
 * HttpUtils singleton, fires one request and sends the outcome back to the attached view mView.
 * Requests pass through DefaultTransformer, and every subscriber hands its Disposable to
 * addComposite from BasePresenter as soon as it subscribes. Only incomeDetails calls showLoading,
 * but every success and error path calls hideLoading. incomeDetails and incomeHotelDetails both
 * deliver an IncomeTypeBean to the same view method, incomeDetails.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.IncomeHistoryBean;
import com.eltevex.kdb.bean.IncomeTypeBean;
import com.eltevex.kdb.bean.TopData;
import com.eltevex.kdb.contract.IncomeDetailsContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class IncomeDetailsPresenterImpl extends BasePresenter<IncomeDetailsContract.MvpView> implements IncomeDetailsContract.MvpPresenter {
    @Override
    public void incomeDetails(String date, String type, String status, String keyword, int page) {
        // Loading is shown before the request is built, so the view changes even if the request
        // later fails; both callbacks below hide it again.
        mView.showLoading();
        // The base URL is set on the shared client immediately before builder on every call, so
        // the service built here targets that host. Only the X id from UserUtils identifies the
        // user here, and the last argument is always the string "10".
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class)
                .getFlow(UserUtils.getXId(), date, type, page, keyword, "10")
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<IncomeTypeBean>() {
                    @Override
                    public void onSuccess(IncomeTypeBean bean) {
                        mView.hideLoading();
                        mView.incomeDetails(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here lets BasePresenter hold the running
                        // request from the moment it starts, before either result callback can
                        // run.
                        addComposite(d);
                    }
                });
    }

    @Override
    public void incomeDetailsRec(String startTime, String endTime) {
        // Unlike incomeDetails, this request also carries the token and bus id from UserUtils. It
        // reports through incomeDetailsRec with an IncomeHistoryBean rather than an
        // IncomeTypeBean.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class)
                .profit_details_rec(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), startTime, endTime)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<IncomeHistoryBean>() {
                    @Override
                    public void onSuccess(IncomeHistoryBean bean) {
                        // This method never shows the loading indicator; hiding it anyway also
                        // clears one left up by an earlier incomeDetails call.
                        mView.hideLoading();
                        mView.incomeDetailsRec(bean);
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

    @Override
    public void incomeHotelDetails(String id) {
        // Looks up one hotel income record by id, sending the same token, bus id and X id triple
        // as incomeDetailsRec.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class)
                .getHotelIncomeDetail(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), id)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<IncomeTypeBean>() {
                    @Override
                    public void onSuccess(IncomeTypeBean bean) {
                        mView.hideLoading();
                        // Shares the incomeDetails view callback, so the view handles this hotel
                        // result the same way as a paged flow result.
                        mView.incomeDetails(bean);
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

    @Override
    public void getTopData(String date) {
        // Needs only the X id and a date, with no token or bus id.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class)
                .getTopData(UserUtils.getXId(), date)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<TopData>() {
                    @Override
                    public void onSuccess(TopData bean) {
                        mView.hideLoading();
                        // Only the list inside TopData is passed on; the rest of the response is
                        // not used.
                        mView.getTopSuccess(bean.getList());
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
