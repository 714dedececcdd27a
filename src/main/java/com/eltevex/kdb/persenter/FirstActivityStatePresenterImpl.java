/*
 * Drives the first-activity state screen with three independent requests: the group state by XId,
 * the store account by token, bus id and XId, and a submission of a group_id. Each success maps to
 * its own view callback, getSuccess, getShopSuccess or postFirstSuccess, while every failure goes
 * to showError. None of the methods shows a loading indicator itself, yet each callback hides one,
 * so the caller has to show it before calling.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.ShopFirstBean;
import com.eltevex.kdb.bean.StoreAccountBean;
import com.eltevex.kdb.contract.FirstActivityStateContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class FirstActivityStatePresenterImpl extends BasePresenter<FirstActivityStateContract.MvpView> implements FirstActivityStateContract.MvpPresenter {
    /**
     * Fetches the group state for the current XId; of the ShopFirstBean, only getRecommend reaches
     * the view.
     */
    @Override
    public void getFirstState() {
        HttpUtils.getInstance()
                .getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .getGroupState(UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<ShopFirstBean>() {
                    @Override
                    public void onSuccess(ShopFirstBean o) {
                        mView.hideLoading();
                        mView.getSuccess(o.getRecommend());
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the request with BasePresenter so it is tracked alongside the
                        // other two.
                        addComposite(d);
                    }
                });
    }

    /**
     * Loads the store account and passes the whole StoreAccountBean to getShopSuccess.
     */
    @Override
    public void getShop() {
        HttpUtils.getInstance()
                .getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .account(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<StoreAccountBean>() {
                    @Override
                    public void onSuccess(StoreAccountBean jsonPrimitiveHttpResponse) {
                        mView.hideLoading();
                        mView.getShopSuccess(jsonPrimitiveHttpResponse);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        // hideLoading runs before showError, so the indicator is already gone when
                        // the error is shown.
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * Sends group_id with XId; the JsonObject reply is ignored, and only the fact of success is
     * reported through postFirstSuccess.
     */
    @Override
    public void postFirst(String group_id) {
        HttpUtils.getInstance()
                .getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .onlineGroupList(UserUtils.getXId(),group_id)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonPrimitiveHttpResponse) {
                        mView.hideLoading();
                        mView.postFirstSuccess();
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
