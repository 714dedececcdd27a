/*
 * Fetches the list of service labels for the current user and submits a chosen list back,
 * reporting progress and outcome to the attached view. Both methods show a loading indicator,
 * build a BaseApiService proxy on the HttpUtils client with the token, bus id and XId from
 * UserUtils, and hide the indicator on success and on error alike. getService delivers the decoded
 * List<ServiceLabel> through setService, while postService only signals postSuccess.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.ServiceLabel;
import com.eltevex.kdb.contract.ServiceContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ServicePresenterImpl extends BasePresenter<ServiceContract.MvpView>
        implements ServiceContract.MvpPresenter {
    /**
     * hideLoading runs before setService, so the indicator is gone by the time the view receives
     * the list.
     */
    @Override
    public void getService() {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/")
                .builder(BaseApiService.class)
                .serviceList(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId())
                .compose(new DefaultTransformer<List<ServiceLabel>>())
                .subscribe(new RxSubscriber<List<ServiceLabel>>() {
                    @Override
                    public void onSuccess(List<ServiceLabel> serviceLabels) {
                        mView.hideLoading();
                        mView.setService(serviceLabels);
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
     * The selection arrives already encoded as one String and is passed to postServiceList as is.
     * This method neither builds nor checks its format.
     */
    @Override
    public void postService(String list) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/")
                .builder(BaseApiService.class)
                .postServiceList(UserUtils.getToken(),UserUtils.getBusId(), UserUtils.getXId(), list)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.hideLoading();
                        // The returned JsonObject is not read; reaching onSuccess is itself the
                        // confirmation passed on to the view.
                        mView.postSuccess();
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
