/*
 * Presenter for the activity list. It calls the onLine and outLine endpoints for an activity id
 * and fetches the list one page at a time, each request built on BaseApiService at the fixed base
 * URL with DefaultTransformer and an RxSubscriber. onLine and outLine show and hide the loading
 * indicator and notify the view without data. getList never touches the indicator and passes the
 * whole ActivityListBean to the view. Every subscription's Disposable is handed to addComposite.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.ActivityListBean;
import com.eltevex.kdb.contract.ActivityListContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class ActivityListPresenterImpl extends BasePresenter<ActivityListContract.MvpView> implements ActivityListContract.MvpPresenter{

    /**
     * Sends getXId() and the activity id. The JsonObject result is ignored, and the view is told
     * only that the call succeeded.
     */
    @Override
    public void onLine(String activityId) {
        mView.showLoading();
        // The service is rebuilt for every request, because RetrofitClient builds a new Retrofit
        // on each builder call.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://store.shop.example/")
                .builder(BaseApiService.class)
                .onLine(UserUtils.getXId(),activityId)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }


                    @Override
                    public void onSuccess(JsonObject bean) {

                        mView.hideLoading();
                        mView.onLineSuccess();

                    }


                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }
                });
    }

    /**
     * Same flow as onLine against the outLine endpoint, ending in outLineSuccess on the view.
     */
    @Override
    public void outLine(String activityId) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://store.shop.example/")
                .builder(BaseApiService.class)
                .outLine(UserUtils.getXId(),activityId)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }


                    @Override
                    public void onSuccess(JsonObject bean) {

                        mView.hideLoading();
                        mView.outLineSuccess();

                    }


                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }
                });
    }

    /**
     * 分页获取活动列表
     *
     * @param page   页码
     * @param status 活动状态
     */
    @Override
    public void getList(int page, int status) {
        // The page size is always the string "10". status is passed first and page last.
        HttpUtils.getInstance()
                .getRetofitClinet()
                .setBaseUrl("https://store.shop.example/")
                .builder(BaseApiService.class)
                .getActivitylist(status, UserUtils.getXId(), "10", page)
                .compose(new DefaultTransformer<ActivityListBean>())
                .subscribe(new RxSubscriber<ActivityListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(ActivityListBean bean) {
                        // The whole bean reaches the view, unlike onLine and outLine, which pass
                        // nothing.
                        mView.getSuccess(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        // Errors go to showError without hideLoading, because this method never
                        // shows the indicator.
                        mView.showError(ex);
                    }
                });
    }


}
