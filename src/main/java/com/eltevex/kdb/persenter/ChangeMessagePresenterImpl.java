/*
 * Drives a store-information form with three separate requests: creating a store from a field map,
 * loading manager data for a business id, and submitting qualification data. Each one shows
 * loading first and hides it in both the success and the error callback. It then either notifies
 * the view or passes the ResponseThrowable to showError. The requests share nothing but the view
 * and the base presenter's composite, and none of them depends on another having run.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.ManagerDataBean;
import com.eltevex.kdb.bean.params.IndustryTypeBean;
import com.eltevex.kdb.contract.ChangeMessageContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ChangeMessagePresenterImpl extends BasePresenter<ChangeMessageContract.MvpView>
        implements ChangeMessageContract.MvpPresenter {
    @Override
    public void createShop(Map map) {
        mView.showLoading();
        // The raw Map goes to createStore as is; on success only succeedIntent is called and the
        // reply body is ignored.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/").builder(BaseApiService.class)
                .createStore(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject bean) {
                        mView.hideLoading();
                        mView.succeedIntent();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        // hideLoading runs before showError in each error callback of this class,
                        // so the indicator does not stay up after a failure.
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is handed to addComposite and kept with the
                        // presenter's other requests.
                        addComposite(d);
                    }
                });
    }

    @Override
    public void getManger(String busId) {
        mView.showLoading();
        // The business id comes from the caller here, not from UserUtils as in some other
        // requests.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/").builder(BaseApiService.class)
                .getManger(busId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<ManagerDataBean>() {
                    @Override
                    public void onSuccess(ManagerDataBean bean) {
                        mView.hideLoading();
                        // Only the managerData part of the reply reaches the view through
                        // setManger.
                        mView.setManger(bean.getManagerData());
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
    public void submitAptitude(Map map) {
        mView.showLoading();
        // The caller's map is forwarded to aptitusdeSubmit unchanged.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/").builder(BaseApiService.class)
                .aptitusdeSubmit(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<IndustryTypeBean>() {
                    @Override
                    public void onSuccess(IndustryTypeBean bean) {
                        mView.hideLoading();
                        // Although the reply is typed as IndustryTypeBean, it is ignored here and
                        // only the view's Aptitude method is called.
                        mView.Aptitude();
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
}
