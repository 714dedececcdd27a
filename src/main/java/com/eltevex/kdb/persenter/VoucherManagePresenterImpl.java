/*
 * Manages a business's vouchers: it lists them by status page by page, and takes one voucher
 * offline, puts it online or deletes it, by id and product. voucherManageData and loadMore call
 * the same vouchers endpoint. The first uses the page-level states showLoadingView and
 * showErrorView and replaces the data through setAdapterData; the second reports through
 * loadMoreSuccess and shows no loading. The three single-voucher actions show ordinary loading,
 * hide it on either outcome and report failures through showError. Every request uses the session
 * token and business id from UserUtils but no x id, and registers its Disposable with the base
 * presenter.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.VoucherManageBean;
import com.eltevex.kdb.contract.VoucherManageContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class VoucherManagePresenterImpl extends BasePresenter<VoucherManageContract.VoucherManageView> implements VoucherManageContract.VoucherManagePresenter {
    @Override
    public void voucherManageData(String status, String page, String pagesize) {
        // This is a separate view state from showLoading; neither callback below calls a hide
        // method.
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .vouchers(UserUtils.getToken(), UserUtils.getBusId(), status, page, pagesize)
                .compose(new DefaultTransformer<VoucherManageBean>())
                .subscribe(new RxSubscriber<VoucherManageBean>() {
                    @Override
                    public void onSuccess(VoucherManageBean voucherManageBean) {

                        // The whole bean goes to the view, which unpacks it.
                        mView.setAdapterData(voucherManageBean);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        // Failures use the page-level error view rather than showError.
                        mView.showErrorView(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });

    }

    @Override
    public void vouchersoOfline(String v_id, String product) {
        // The ordinary loading indicator is used, not the page-level one, so the list stays in
        // place during the action.
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .vouchers_offline(UserUtils.getToken(), UserUtils.getBusId(), v_id, product)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.hideLoading();
                        // The response is expected to contain a "v_id" member; its value is read
                        // as a string and passed to the view, identifying which voucher went
                        // offline.
                        JsonElement v_id = jsonObject.get("v_id");
                        mView.vouchersoOfline(v_id.getAsString());
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    @Override
    public void voucherOnline(String v_id, String product) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .vouchers_oline(UserUtils.getToken(), UserUtils.getBusId(), v_id, product)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.hideLoading();
                        JsonElement jsonElement = jsonObject.get("info");
                        // The view is told only that the call succeeded; nothing from the response
                        // is passed on.
                        mView.voucherOnline();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });

    }

    @Override
    public void voucheroDel(String v_id, String product) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .vouchers_del(UserUtils.getToken(), UserUtils.getBusId(), v_id, product)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.hideLoading();
                        JsonElement jsonElement = jsonObject.get("info");
                        // As with voucherOnline, success is signalled without any response data.
                        mView.voucherDel();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        // Loading is hidden first so the error is not covered by the indicator.
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });

    }

    @Override
    public void loadMore(String status, String page, String pagesize) {
        // Same request as voucherManageData, but no loading state is shown, and the caller
        // supplies the next page number.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .vouchers(UserUtils.getToken(), UserUtils.getBusId(), status, page, pagesize)
                .compose(new DefaultTransformer<VoucherManageBean>())
                .subscribe(new RxSubscriber<VoucherManageBean>() {
                    @Override
                    public void onSuccess(VoucherManageBean voucherManageBean) {
                        // Results are passed to loadMoreSuccess instead of setAdapterData, so the
                        // view can add them to what it already shows.
                        mView.loadMoreSuccess(voucherManageBean);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        // A failed page load uses the same page-level error view as the first
                        // load, not showError.
                        mView.showErrorView(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
