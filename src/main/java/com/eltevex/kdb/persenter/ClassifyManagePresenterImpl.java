/*
 * Presenter for two kinds of category list: one group of methods loads, adds, deletes and reorders
 * categories through the sort endpoints, and another loads, adds and deletes shop categories.
 * Every method has the same shape. It shows a loading indicator on mView and builds BaseApiService
 * from the shared HttpUtils client against one fixed base URL. It then calls one endpoint with the
 * token, bus id and XId read from UserUtils at that moment, applies DefaultTransformer and
 * subscribes an RxSubscriber. Each subscription's Disposable goes to addComposite, and results or
 * ResponseThrowable errors are sent back to mView.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.AddClassifyBean;
import com.eltevex.kdb.bean.ClassifyManageBean;
import com.eltevex.kdb.bean.params.SortDishesParams;
import com.eltevex.kdb.contract.ClassifyManageContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ClassifyManagePresenterImpl extends BasePresenter<ClassifyManageContract.MvpView> implements ClassifyManageContract.MvpPresenter {

    /**
     * Loads the sort-category list and hands it unchanged to mView.ClassifyManage, or the error to
     * mView.showError. It opens with showLoadingView, and neither callback calls a hide method.
     */
    @Override
    public void ClassifyManage() {
        mView.showLoadingView();
        // The last argument is the current time in whole seconds as a string: getNowMills() / 1000
        // is long division, so 5,250 ms gives 5 and then "5".
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .sort_list(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), TimeUtils.getNowMills() / 1000 + "")
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<List<ClassifyManageBean>>() {
                    @Override
                    public void onSuccess(List<ClassifyManageBean> t) {
                        mView.ClassifyManage(t);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                    }

                    // onSubscribe runs when the subscription starts, before any result arrives, so
                    // the Disposable is handed to addComposite whether the request later succeeds
                    // or fails.
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * Creates a sort category with the given name and passes the parsed AddClassifyBean to
     * mView.AddClassify. Both callbacks call hideLoading first, pairing with the showLoading
     * below, so the indicator is cleared on success and on error alike.
     */
    @Override
    public void addClassify(String name) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .add_list(UserUtils.getToken(), UserUtils.getBusId(),UserUtils.getXId(),name)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<AddClassifyBean>() {
                    @Override
                    public void onSuccess(AddClassifyBean t) {
                        mView.hideLoading();
                        mView.AddClassify(t);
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

    /**
     * Deletes the sort category with this id. The JsonObject response body is not read: success is
     * reported only through deleteSucceed, and failures go to showErrorLoading rather than
     * showError.
     */
    @Override
    public void deleteClassify(String id) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .del_sort(UserUtils.getToken(), UserUtils.getBusId(),UserUtils.getXId(),id)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject t) {
                        mView.hideLoading();
                        mView.deleteSucceed();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showErrorLoading(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * Sends a new category order. Gson turns the sort level from sdparams into one JSON string,
     * which is passed as a single argument; Gson writes a null sort level as the text "null". On
     * success only hideLoading runs, so the view gets no separate confirmation.
     */
    @Override
    public void dragClassify(SortDishesParams sdparams) {
        mView.showLoading();
        Gson gson = new Gson();
        String str = gson.toJson(sdparams.getSortLevel());

        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .drag_sort(UserUtils.getToken(), UserUtils.getBusId(),UserUtils.getXId(),str.toString())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject t) {
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showErrorLoading(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * 获取商城分类
     */

    @Override
    public void showClass() {
        // Loads shop categories but delivers them to the same mView.ClassifyManage callback as
        // ClassifyManage, with the same List<ClassifyManageBean> type, so the callback alone does
        // not show which list arrived. Like ClassifyManage, it calls no hide method in either
        // callback.
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .shoppingClasslList(UserUtils.getToken(), UserUtils.getBusId(),UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<List<ClassifyManageBean>>() {
                    @Override
                    public void onSuccess(List<ClassifyManageBean> t) {
                        mView.ClassifyManage(t);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });

    }

    /**
     * 添加商城分类
     */
    @Override
    public void addShopClass(String name) {
        // The shop-category add endpoint answers with a bare JsonPrimitive rather than a bean.
        // After hideLoading, that value is passed as is to AddShopClassify.
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .addShoppingClass(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),name)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonPrimitive>() {
                    @Override
                    public void onSuccess(JsonPrimitive t) {
                        mView.hideLoading();
                        mView.AddShopClassify(t);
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

    /**
     * 删除商城分类
     */

    @Override
    public void delShopClass(String id) {
        // Mirrors deleteClassify for shop categories and uses the same deleteSucceed and
        // showErrorLoading callbacks, so a view that uses both methods gets identical signals for
        // either delete.
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .delShoppingClass(UserUtils.getToken(), UserUtils.getBusId(),UserUtils.getXId(),id)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject t) {
                        mView.hideLoading();
                        mView.deleteSucceed();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showErrorLoading(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
