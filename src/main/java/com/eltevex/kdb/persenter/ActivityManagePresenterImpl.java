/*
 * Presenter for managing activities. It loads the current activity data, adds an activity, sends
 * the isNew and price values, and deletes an activity, each through BaseApiService at the fixed
 * base URL. Every method shows the loading indicator and subscribes with an RxSubscriber whose
 * Disposable goes to addComposite. On either outcome, it hides the indicator before calling the
 * matching view callback or showError. Only activityManage passes response data to the view; the
 * other three report success alone.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.ActivityBean;
import com.eltevex.kdb.contract.ActivityManageContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class ActivityManagePresenterImpl extends BasePresenter<ActivityManageContract.MvpView> implements ActivityManageContract.MvpPresenter {
    //获取活动管理
    @Override
    public void activityManage() {
        mView.showLoading();
        // Sends the token, getBusId() and getXId() from UserUtils, and the parsed ActivityBean is
        // handed whole to activityManage on the view.
        HttpUtils.getInstance()
                .getRetofitClinet()
                .setBaseUrl("https://store.shop.example/")
                .builder(BaseApiService.class)
                .activity(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId())
                .compose(new DefaultTransformer<ActivityBean>())
                .subscribe(new RxSubscriber<ActivityBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(ActivityBean bean) {
                        mView.hideLoading();
                        mView.activityManage(bean);

                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }
                });
    }

    //添加活动管理
    @Override
    public void addActivityManage(ActivityBean bean) {
        mView.showLoading();
        // getActData() is serialized to one JSON string with a new Gson so it travels as a single
        // parameter; a null value becomes the string "null".
        String data = new Gson().toJson(bean.getActData());
        // Unlike the other methods, the token, a_id and x_id here come from the passed bean rather
        // than from UserUtils.
        HttpUtils.getInstance()
                .getRetofitClinet()
                .setBaseUrl("https://store.shop.example/")
                .builder(BaseApiService.class)
                .add_activity(bean.getToken(), bean.getA_id(), bean.getX_id(), data)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonObject bean) {
                        mView.hideLoading();
                        mView.addActivityManageSuccess();

                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        // hideLoading runs before showError on every failure path in this class.
                        mView.hideLoading();
                        mView.showError(ex);
                    }
                });
    }

    //修改活动新品推荐
    @Override
    public void setIsNew(String isNew, String price) {
        mView.showLoading();
        // isNew and price are passed as given to del_new, and the response is read as a
        // JsonPrimitive rather than a JsonObject.
        HttpUtils.getInstance()
                .getRetofitClinet()
                .setBaseUrl("https://store.shop.example/")
                .builder(BaseApiService.class)
                .del_new(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), isNew, price)
                .compose(new DefaultTransformer<JsonPrimitive>())
                .subscribe(new RxSubscriber<JsonPrimitive>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    // The primitive value is not used; only isNewSuccess is signalled.
                    @Override
                    public void onSuccess(JsonPrimitive bean) {
                        mView.hideLoading();
                        mView.isNewSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }
                });
    }

    //删除活动
    @Override
    public void del_activity(String a_id) {
        mView.showLoading();
        // Deletes by the given a_id, sent along with the token, getBusId() and getXId() from
        // UserUtils.
        HttpUtils.getInstance()
                .getRetofitClinet()
                .setBaseUrl("https://store.shop.example/")
                .builder(BaseApiService.class)
                .del_activity(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), a_id)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonObject bean) {
                        mView.hideLoading();
                        // Only the callback fires, and the response JsonObject is dropped.
                        mView.delActivityManageSuccess();

                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }
                });
    }
}
