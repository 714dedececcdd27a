/*
 * Creates a group package in two chained requests. The image at params' img_url is uploaded as a
 * multipart file, the URL the server returns replaces img_url, and the full package is then
 * submitted with create_group. flatMap orders the two, so the package is submitted only after the
 * upload succeeds, and the subscriber sees the outcome of the second request. params is changed in
 * place, so after a successful upload the caller's PackageDetailsBean holds the server URL instead
 * of the local path.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.PackageDetailsBean;
import com.eltevex.kdb.contract.CreateGroupContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.response.HttpResponse;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * No fields; the view must be bound before createGroup, which uses mView at once.
 */
public class CreateGroupPresenterImpl extends BasePresenter<CreateGroupContract.CreateGroupView> implements CreateGroupContract.CreateGroupPresenter {

    @Override
    public void createGroup(PackageDetailsBean params) {
        mView.showLoading();

        // img_url must hold a local file path at this point; it is overwritten with the uploaded
        // URL inside the flatMap.
        File file1 = new File(params.getImg_url());
        RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        // A single part under the field name file, unlike the file[] array that complaint images
        // use.
        MultipartBody.Part part1 = MultipartBody.Part.createFormData("file", file1.getName(), requestFile1);
        // The upload goes to a different base URL over plain http, while create_group below goes
        // to the store host.
        HttpUtils.getInstance().getRetofitClinet().
                setBaseUrl("http://base.merchant.example/")
                .builder(BaseApiService.class)
                .add_group_img(part1)
                .flatMap(new Function<HttpResponse<JsonObject>, Observable<HttpResponse<JsonObject>>>() {
                    // The upload's img_url is read as a JsonElement, whose toString keeps the JSON
                    // quoting. A value returned as g/1.jpg prints as nine characters including the
                    // quotes, so substring(1, 8) yields g/1.jpg. A missing data or img_url makes
                    // this throw, which ends the chain in onError before create_group is sent.
                    @Override
                    public Observable<HttpResponse<JsonObject>> apply(HttpResponse<JsonObject> feedbackImgBeanHttpResponse) throws Exception {
                        // drop the surrounding quotes of the JSON string value
                        params.setImg_url(feedbackImgBeanHttpResponse.getData().
                                get("img_url").
                                toString().
                                substring(1, feedbackImgBeanHttpResponse.getData().
                                        get("img_url").toString().length() - 1));
                        // Product data, available time and consume time are nested values, so they
                        // are sent as JSON text; Gson turns a null value into the text null.
                        Gson gson2 = new Gson();
                        String proData = gson2.toJson(params.getProData());
                        String time = gson2.toJson(params.getAvailable_time());
                        String consumeTime = gson2.toJson(params.getConsumeTime());
                        return HttpUtils.getInstance().getRetofitClinet().
                                setBaseUrl("https://store.merchant.example/")
                                .builder(BaseApiService.class)
                                .create_group(
                                        params.getToken(),
                                        params.getA_id(),
                                        params.getX_id(),
                                        params.getGroup_name(),
                                        params.getImg_url(),
                                        params.getOne_sort(),
                                        params.getTwo_sort(),
                                        params.getPrice(),
                                        params.getGroup_price(),
                                        params.getUse_min(),
                                        params.getUse_max(),
                                        proData,
                                        params.getIs_bespeak(),
                                        params.getBespeak_other(),
                                        params.getIs_effective(),
                                        params.getEffective_time(),
                                        params.getIs_available(),
                                        time,
                                        params.getIs_consume(),
                                        consumeTime,
                                        params.getIs_holiday(),
                                        params.getIs_overlying(),
                                        params.getOverlying_other(),
                                        params.getIs_invoice(),
                                        params.getDescription());
                    }

                })
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    // Runs only after both the upload and the create request succeed.
                    @Override
                    public void onSuccess(JsonObject helpType) {
                        mView.hideLoading();
                        mView.createGroup();
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
