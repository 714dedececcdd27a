/*
 * Presenter for the activity editor: it saves a new or edited activity, uploads its picture, and
 * loads units, activity classes, an activity's detail and a rate for the view. postActivity
 * flattens an UpdateActivityNew into a string map, and whether a gid is present decides if the map
 * goes to the update or the create endpoint. Each call uses HttpUtils' Retrofit client with a base
 * URL set per request, the base host for the picture and the store host for the rest, and
 * DefaultTransformer to reach the typed payload. Every subscription is handed to addComposite, and
 * only postActivity and getDetail show and hide the loading view.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.ActivityClassBean;
import com.eltevex.kdb.bean.ActivityDetailBean;
import com.eltevex.kdb.bean.UnitBean;
import com.eltevex.kdb.bean.params.UpdateActivityNew;
import com.eltevex.kdb.contract.AddContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddPresenterImpl extends BasePresenter<AddContract.MvpView> implements AddContract.MvpPresenter {
    /**
     * Each flag here is compared with "2" to decide whether its dependent field is sent: is_week
     * "2" adds week_range, while any other value sends the flag alone. The flags is_week,
     * is_available, is_consume, is_bespeak, is_currency and is_overlying are dereferenced with
     * equals, so each must be non-null.
     */
    @Override
    public void postActivity(UpdateActivityNew updateActivityNew) {
        mView.showLoading();
        // Gson is used only to turn the available-time and consume-time objects into JSON strings
        // for the disabled_time and consume_time fields.
        Gson gson = new Gson();
        HashMap<String, String> params = new HashMap<>();
        params.put("x_id", UserUtils.getXId());
        params.put("library", updateActivityNew.getLibrary());
        params.put("pro", updateActivityNew.getPro());
        params.put("num", updateActivityNew.getNum());
        params.put("library_num", updateActivityNew.getLibrary_num());
        params.put("img", updateActivityNew.getImg());
        params.put("min_consume", updateActivityNew.getMin_consume());
        params.put("sale_price", updateActivityNew.getSale_price());
        params.put("give_category", updateActivityNew.getGive_category());
        params.put("effective_time", updateActivityNew.getEffective_time());
        params.put("synopsis", updateActivityNew.getSynopsis());
        params.put("is_week", updateActivityNew.getIs_week());
        if (updateActivityNew.getIs_week().equals("2")) {
            //使用星期；
            params.put("week_range", updateActivityNew.getWeek_range());
        }
        // The is_available flag is sent under the key is_disabled, and its time data under
        // disabled_time.
        params.put("is_disabled", updateActivityNew.getIs_available());
        if (updateActivityNew.getIs_available().equals("2")) {
            params.put("disabled_time", gson.toJson(updateActivityNew.getAvailable_time()));
        }
        params.put("is_consume", updateActivityNew.getIs_consume());
        if (updateActivityNew.getIs_consume().equals("2")) {
            params.put("consume_time", gson.toJson(updateActivityNew.getConsume_time()));
        }
        params.put("is_bespeak", updateActivityNew.getIs_bespeak());
        if (updateActivityNew.getIs_bespeak().equals("2")) {
            params.put("is_bespeak_note", updateActivityNew.getIs_bespeak_note());
        }
        params.put("is_currency", updateActivityNew.getIs_currency());
        if (updateActivityNew.getIs_currency().equals("2")) {
            params.put("is_currency_note", updateActivityNew.getIs_currency_note());
        }
        params.put("is_overlying", updateActivityNew.getIs_overlying());
        if (updateActivityNew.getIs_overlying().equals("2")) {
            params.put("is_overlying_note", updateActivityNew.getIs_overlying_note());
        }
        params.put("is_invoice", updateActivityNew.getIs_invoice());

        // An empty give_description is replaced with "", so the key is always present in the
        // request.
        if (EmptyUtils.isNotEmpty(updateActivityNew.getGive_description())) {
            params.put("give_description", updateActivityNew.getGive_description());
        } else {
            params.put("give_description", "");
        }

        if (EmptyUtils.isNotEmpty(updateActivityNew.getGid())) {
            //id不为空,编辑活动；
            params.put("gid", updateActivityNew.getGid());
            // Only this branch adds gid to the map, so a create request never carries one;
            // updateSuccess and postSuccess tell the view which path was taken.
            HttpUtils.getInstance().getRetofitClinet()
                    .setBaseUrl("https://store.api-host.example/")
                    .builder(BaseApiService.class)
                    .updateActivity(params)
                    .compose(new DefaultTransformer<JsonObject>())
                    .subscribe(new RxSubscriber<JsonObject>() {
                        @Override
                        public void onSuccess(JsonObject jsonObject) {
                            mView.hideLoading();
                            mView.updateSuccess();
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
        } else {
            //添加活动；
            HttpUtils.getInstance().getRetofitClinet()
                    .setBaseUrl("https://store.api-host.example/")
                    .builder(BaseApiService.class)
                    .postActivity(params)
                    .compose(new DefaultTransformer<JsonObject>())
                    .subscribe(new RxSubscriber<JsonObject>() {
                        @Override
                        public void onSuccess(JsonObject jsonObject) {
                            mView.hideLoading();
                            mView.postSuccess();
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

    /**
     * Uses the x_id passed by the caller instead of UserUtils.getXId(), and shows no loading view.
     */
    @Override
    public void getUnit(String x_id) {
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://store.api-host.example/")
                .builder(BaseApiService.class)
                .getUnit(x_id)
                .compose(new DefaultTransformer<List<UnitBean>>())
                .subscribe(new RxSubscriber<List<UnitBean>>() {
                    @Override
                    public void onSuccess(List<UnitBean> unitBeans) {
                        mView.getUnitSuccess(unitBeans);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * Uploads the picture at path as a multipart part named "file" to the base host; no loading
     * view is shown.
     */
    @Override
    public void postPic(String path) {
        final File file = new File(path);
        // 创建 RequestBody，用于封装 构建RequestBody
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part  和后端约定好Key，这里的partName是用file
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://base.api-host.example/")
                .builder(BaseApiService.class)
                .postPic(body)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        // getAsString returns the string without JSON quotes, so no trimming is
                        // needed here, unlike the toString-and-substring step in
                        // AddGoodsPresenterImpl.
                        mView.postPicSuccess(jsonObject.get("img_url").getAsString());
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * Loads the activity classes for the shop type stored in UserUtils.
     */
    @Override
    public void getActivityClass() {
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://store.api-host.example/")
                .builder(BaseApiService.class)
                .getGave(UserUtils.getShopType())
                .compose(new DefaultTransformer<List<ActivityClassBean>>())
                .subscribe(new RxSubscriber<List<ActivityClassBean>>() {
                    @Override
                    public void onSuccess(List<ActivityClassBean> activityClassBeans) {
                        mView.getActivityClassSuccess(activityClassBeans);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * Loads one activity by id for the current x id and passes the result to getDetailSuccess.
     */
    @Override
    public void getDetail(String id) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://store.api-host.example/")
                .builder(BaseApiService.class)
                .getActivityDetail(UserUtils.getXId(), id)
                .compose(new DefaultTransformer<ActivityDetailBean>())
                .subscribe(new RxSubscriber<ActivityDetailBean>() {
                    @Override
                    public void onSuccess(ActivityDetailBean activityDetailBean) {
                        mView.hideLoading();
                        mView.getDetailSuccess(activityDetailBean);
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

    /**
     * Requests the rate for the current shop type, with the constant "7" as the second argument.
     */
    @Override
    public void getRate() {
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://store.api-host.example/")
                .builder(BaseApiService.class)
                .getActivityRate(UserUtils.getShopType(), "7")
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        // Only the "rate" field of the response reaches the view, read as a
                        // string.
                        mView.getRateSuccess(jsonObject.get("rate").getAsString());
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
