/*
 * Loads one group package's details for the view and saves an edited group back to the server.
 * Both methods show a loading view first, then call showContent on success and on failure before
 * reporting the result. Saving takes one of two paths by image: a URL is sent straight to
 * update_group, while a local path is first uploaded as a multipart file and replaced by the URL
 * the server returns before update_group runs. Each subscription's Disposable goes to addComposite
 * from BasePresenter.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.GroupDetailBean;
import com.eltevex.kdb.bean.PackageDetailsBean;
import com.eltevex.kdb.contract.UpGroupManageContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.response.HttpResponse;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpGroupManagePresenterImpl extends BasePresenter<UpGroupManageContract.MvpView> implements UpGroupManageContract.MvpPresenter {

    @Override
    public void upGroupManage(String a_id) {
        mView.showLoadingView();
        // Token, business ID and X ID are read from UserUtils at call time, followed by a_id.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop.example/").builder(BaseApiService.class).package_details(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),a_id)
                .compose(new DefaultTransformer<GroupDetailBean>())
                .subscribe(new RxSubscriber<GroupDetailBean>() {
                    @Override
                    public void onSuccess(GroupDetailBean bean) {
                        mView.showContent();
                        mView.upGroupManage(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showContent();
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    @Override
    public void upGroup(final PackageDetailsBean param) {
        mView.showLoadingView();
        // The three JSON strings are built once, before the branch, so both save paths send the
        // same text. They are final because the flatMap Function captures them.
        Gson gson=new Gson();
        final String param1=gson.toJson(param.getProData());
        final String a_time=gson.toJson(param.getAvailable_time());
        final String c_time=gson.toJson(param.getConsumeTime());
        // Any img_url starting with http, https included, is sent as is, and anything else is read
        // as a local file path. img_url must not be null, since startsWith is called on it.
        if (param.getImg_url().startsWith("http")){
            // The literal "2" fills the slot between is_holiday and description here and in the
            // second update_group call, so keep both argument lists in step.
            HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop.example/").builder(BaseApiService.class).update_group(param.getToken(), param.getA_id(), param.getX_id(),
                    param.getG_id(), param.getGroup_name(), param.getImg_url(), param.getOne_sort(),
                    param.getTwo_sort(), param.getPrice(), param.getGroup_price(), param.getUse_min(), param.getUse_max(),
                    param1, param.getIs_bespeak(), param.getBespeak_other(), param.getIs_effective(),param.getEffective_time(), param.getIs_available(),a_time,
                    param.getIs_consume(),c_time, param.getIs_holiday(), "2", param.getDescription(),
                    param.getGroup_description(), param.getIs_overlying(), param.getOverlying_other(),
                    param.getIs_invoice()).compose(new DefaultTransformer<JsonPrimitive>()).subscribe(new RxSubscriber<JsonPrimitive>() {
                @Override
                public void onSuccess(JsonPrimitive bean) {
                    mView.showContent();
                    mView.upGroupSuccess();
                }

                @Override
                protected void onError(ResponseThrowable throwable) {
                    mView.showContent();
                    // Save failures call showUpError without the throwable, unlike the load, which
                    // passes it to showError.
                    mView.showUpError();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addComposite(d);
                }
            });
        }else {
            File file = new File(param.getImg_url());
            //创建 RequestBody，用于封装 构建RequestBody
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);

            //MultipartBody.Part  和后端约定好Key，这里的partName是用file
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            // flatMap runs update_group only after the upload replies, so a failed upload never
            // reaches it, and either failure lands in the same onError.
            HttpUtils.getInstance().getRetofitClinet().setBaseUrl("http://base.shop.example/").builder(BaseApiService.class).add_group_img(body).flatMap(new Function<HttpResponse<JsonObject>, Observable<HttpResponse<JsonPrimitive>>>() {
                @Override
                public Observable<HttpResponse<JsonPrimitive>> apply(HttpResponse<JsonObject> response) throws Exception {
                    // toString on the img_url element returns the JSON string with its quotes, so
                    // substring(1, length-1) drops them: a value printed as "p.jpg" with its
                    // quotes becomes p.jpg. setImg_url changes the caller's bean, which afterwards
                    // holds the uploaded URL instead of the local path.
                    param.setImg_url(response.getData().get("img_url").toString().substring(1,response.getData().get("img_url").toString().length()-1));
                    // This is the same call as in the direct branch, except that getImg_url now
                    // returns the value set from the upload reply.
                    return HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop.example/").builder(BaseApiService.class).update_group(param.getToken(), param.getA_id(), param.getX_id(),
                            param.getG_id(), param.getGroup_name(), param.getImg_url(), param.getOne_sort(),
                            param.getTwo_sort(), param.getPrice(), param.getGroup_price(), param.getUse_min(), param.getUse_max(),
                            param1, param.getIs_bespeak(), param.getBespeak_other(), param.getIs_effective(),param.getEffective_time(), param.getIs_available(),a_time,
                            param.getIs_consume(),c_time, param.getIs_holiday(), "2", param.getDescription(),
                            param.getGroup_description(), param.getIs_overlying(), param.getOverlying_other(),
                            param.getIs_invoice());

                }
            }).compose(new DefaultTransformer<JsonPrimitive>()).subscribe(new RxSubscriber<JsonPrimitive>() {
                @Override
                public void onSuccess(JsonPrimitive bean) {
                    mView.showContent();
                    mView.upGroupSuccess();
                }

                @Override
                protected void onError(ResponseThrowable throwable) {
                    mView.showContent();
                    mView.showUpError();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addComposite(d);
                }
            });
        }
    }
}
