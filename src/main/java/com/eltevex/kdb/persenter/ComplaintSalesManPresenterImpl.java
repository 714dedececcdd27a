/*
 * Sends a complaint about a salesman and loads the complaint categories, reporting each outcome to
 * the bound view. When image paths are given, complaintSalesMan uploads them in one multipart
 * request first. It then chains the report request onto the returned image URLs with flatMap, so
 * the report is sent only after the upload succeeds; without images it sends the report directly.
 * getType loads the category data on its own. Every subscription is registered through
 * addComposite, and each request carries the token, bus id and x id read from UserUtils.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.FeedbackImgBean;
import com.eltevex.kdb.bean.MeSalesmanBean;
import com.eltevex.kdb.contract.ComplaintSalesManContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.response.HttpResponse;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.LogUtils;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Keeps no state of its own; mView and addComposite come from BasePresenter, and mView is used
 * without a null check, so the view must be bound before any method here runs.
 */
public class ComplaintSalesManPresenterImpl extends BasePresenter<ComplaintSalesManContract.MvpView> implements ComplaintSalesManContract.MvpPresenter {
    @Override
    public void complaintSalesMan(String manager_id, String back_type, String back_text, String phone, List<String> file) {
        // A null list and an empty list both take the else branch, which passes that same null or
        // empty list as the report's image argument.
        if (file != null && file.size() > 0) {
            // One part per path, in list order; for paths "/a/x.jpg" and "/b/y.png" this builds
            // two parts, both named file[], with file names x.jpg and y.png.
            MultipartBody.Part[] parts = new MultipartBody.Part[file.size()];
            for (int i = 0; i < file.size(); i++) {
                File file1 = new File(file.get(i));
                // The path is not checked for existence here; OkHttp reads the file body only when
                // the request is written.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                parts[i] = MultipartBody.Part.createFormData("file[]", file1.getName(), requestFile);
            }
            // Loading is shown only after all parts are built, and both callbacks below hide it
            // again.
            mView.showLoading();
            // upload the images first, then send the report with the returned image urls
            HttpUtils.getInstance().getRetofitClinet().
                    setBaseUrl("https://store.merchant.example/")
                    .builder(BaseApiService.class)
                    .update_Report_img(parts)
                    .flatMap(new Function<HttpResponse<FeedbackImgBean>, Observable<HttpResponse<JsonObject>>>() {
                        @Override
                        public Observable<HttpResponse<JsonObject>> apply(HttpResponse<FeedbackImgBean> feedbackImgBeanHttpResponse) throws Exception {
                            // The upload response's image URLs become the report's image list; if
                            // that response has no data, the exception thrown here ends the chain
                            // through onError and the report is never sent.
                            List<String> feedback_img = feedbackImgBeanHttpResponse.getData().getImg_url();
                            LogUtils.d("feedback_img_",feedback_img.toString());
                            // Returning the report request from flatMap makes the subscriber below
                            // receive the report's result rather than the upload's.
                            return HttpUtils.getInstance().getRetofitClinet().
                                    setBaseUrl("https://store.merchant.example/")
                                    .builder(BaseApiService.class)
                                    .report_manager(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), manager_id, back_type, back_text, phone, feedback_img);
                        }
                    })
                    .compose(new DefaultTransformer<>())
                    .subscribe(new RxSubscriber<JsonObject>() {
                        // Reached only when both the upload and the report succeed; a failure in
                        // either request goes to onError instead.
                        @Override
                        public void onSuccess(JsonObject ord) {
                            mView.hideLoading();
                            mView.complaintSalesMan();
                        }

                        @Override
                        protected void onError(ResponseThrowable ex) {
                            mView.hideLoading();
                            mView.showError(ex);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering the Disposable lets the base presenter hold and later
                            // dispose the in-flight chain.
                            addComposite(d);
                        }
                    });

        } else {
            // Single request: the report goes out with the user's identifiers and the form fields
            // exactly as passed in.
            HttpUtils.getInstance().getRetofitClinet().
                    setBaseUrl("https://store.merchant.example/")
                    .builder(BaseApiService.class)
                    .report_manager(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), manager_id, back_type, back_text, phone, file)
                    .compose(new DefaultTransformer<>())
                    .subscribe(new RxSubscriber<JsonObject>() {
                        @Override
                        public void onSuccess(JsonObject ord) {
                            mView.complaintSalesMan();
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
     * The token parameter is sent as the fourth argument alongside the UserUtils token, bus id and
     * x id; the whole MeSalesmanBean reaches the view through setType after loading is hidden.
     */
    @Override
    public void getType(String token) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().
                setBaseUrl("https://store.merchant.example/")
                .builder(BaseApiService.class)
                .report_manager_type(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), token)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<MeSalesmanBean>() {
                    @Override
                    public void onSuccess(MeSalesmanBean ord) {
                        mView.hideLoading();
                        mView.setType(ord);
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
