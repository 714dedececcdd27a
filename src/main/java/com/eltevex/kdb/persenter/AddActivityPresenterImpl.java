/*
 * Presenter behind a screen that edits an activity and its goods. It uploads a picture, creates an
 * activity, updates an activity good, looks up units and loads one good. Each method follows the
 * same path: set a base URL on the shared HttpUtils client, build BaseApiService, pass the request
 * through DefaultTransformer, and subscribe with an RxSubscriber whose Disposable goes to
 * addComposite. postPic and getGood drive the loading indicator on mView around their requests.
 * The other three report straight to the view without touching it.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.ActivityGoodsBean;
import com.eltevex.kdb.bean.UnitBean;
import com.eltevex.kdb.contract.AddActivityContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddActivityPresenterImpl extends
        BasePresenter<AddActivityContract.MvpView> implements AddActivityContract.MvpPresenter {

    @Override
    public void postPic(String path) {
        // Loading is shown before the file is read, and both callbacks hide it, so the indicator
        // spans the whole upload.
        mView.showLoading();
        File file = new File(path);
        // The file at path becomes the body of a form part named "file", sent under the file's own
        // name. For example, a path ending in photo.jpg uploads as photo.jpg.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The upload goes to a different base host from every other call in this presenter. That
        // is why the base URL is set again before the service is built.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("http://base.shop.example/").builder(BaseApiService.class)
                .postPic(body)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.hideLoading();
                        // The reply must carry an img_url member, and its string value is what the
                        // view receives. If that member is missing, Gson's get returns null and
                        // getAsString throws inside onSuccess.
                        mView.postPicSuccess(jsonObject.get("img_url").getAsString());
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
    public void updateActivityGood(String id, String goods_id, String start_time, String end_time, String status, String activity_price, String activity_inventory, String activity_stock, String limit_many, String rich_text) {
        // Unlike postPic and getGood, this call neither shows nor hides loading, so the view hears
        // only updateSuccess or showError.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop.example/").builder(BaseApiService.class)
                .updateActivityGood(id, goods_id, start_time, end_time, activity_price, activity_inventory, activity_stock, limit_many, rich_text)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        // The reply object is not read, and success alone is reported.
                        mView.updateSuccess();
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

    @Override
    public void postActivity(String name, String start_time, String end_time, String status, String goods_id,
                             String share_info, String share_title, String share_poster, String rich_text) {
        // Creates an activity from the name, the time range, the status, the share fields and the
        // rich text. As with the update, loading is not shown and the reply body is ignored.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop.example/").builder(BaseApiService.class)
                .postActivity(name, start_time, end_time, status, share_info, share_title, share_poster, rich_text)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject object) {
                        mView.postSuccess();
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

    @Override
    public void getUnit(String s) {
        // Fetches the UnitBean list for the key s. The list is handed to the view exactly as
        // decoded, so an empty list reaches getUnitSuccess unchanged.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop.example/").builder(BaseApiService.class)
                .getUnit(s)
                .compose(new DefaultTransformer<List<UnitBean>>())
                .subscribe(new RxSubscriber<List<UnitBean>>() {
                    @Override
                    public void onSuccess(List<UnitBean> list) {
                        mView.getUnitSuccess(list);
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

    @Override
    public void getGood(String goodId) {
        // getGood shows loading itself and clears it on both outcomes. On success it passes the
        // whole ActivityGoodsBean to the view.
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop.example/").builder(BaseApiService.class)
                .getGood(goodId, UserUtils.getXId())
                .compose(new DefaultTransformer<ActivityGoodsBean>())
                .subscribe(new RxSubscriber<ActivityGoodsBean>() {
                    @Override
                    public void onSuccess(ActivityGoodsBean activityGoodsBean) {
                        mView.hideLoading();
                        mView.getGoodsSuccess(activityGoodsBean);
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
