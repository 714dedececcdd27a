/*
 * Backs the evaluation report screen: it loads one report detail by r_id and submits a report,
 * with separate endpoints for the ordinary and the hotel variant. Every request is built through
 * the shared HttpUtils client against the same base URL, sends the token, bus id and XId from
 * UserUtils, and reports back through mView. Submitting with local image paths is a two-step
 * chain: the files are uploaded as multipart first, and the image URLs from that response are sent
 * with the report. With no paths the upload step is skipped. Each subscription's Disposable is
 * handed to addComposite from BasePresenter.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.FeedbackImgBean;
import com.eltevex.kdb.bean.PraiseDetailBean;
import com.eltevex.kdb.contract.EvaluationReportContract;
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Declares no fields of its own; each public method starts its own independent request, so calling
 * one twice runs two requests side by side.
 */
public class EvaluationReportPresenterImpl extends BasePresenter<EvaluationReportContract.MvpView> implements EvaluationReportContract.MvpPresenter {

    /**
     * Shows the loading indicator, fetches the detail for r_id and hides the indicator on both
     * success and error, so the view leaves the loading state whichever way the request ends.
     */
    @Override
    public void getDetail(String r_id) {
        mView.showLoading();
        // Because the subscriber is typed on PraiseDetailBean, onSuccess receives the payload
        // after DefaultTransformer rather than the HttpResponse wrapper.
        HttpUtils.getInstance()
                .getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .getDetail(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), r_id)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<PraiseDetailBean>() {
                    @Override
                    public void onSuccess(PraiseDetailBean o) {
                        mView.hideLoading();
                        mView.setDetail(o);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the Disposable to addComposite lets BasePresenter keep track of
                        // the running request; the presenter holds no other reference to this
                        // subscription.
                        addComposite(d);
                    }
                });
    }

    /**
     * Same flow as getDetail against the hotel endpoint; both deliver through setDetail, so the
     * callback alone does not tell the view which request produced the bean.
     */
    @Override
    public void getHotelDetail(String r_id) {
        mView.showLoading();
        HttpUtils.getInstance()
                .getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .getHotelDetail(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), r_id)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<PraiseDetailBean>() {
                    @Override
                    public void onSuccess(PraiseDetailBean o) {
                        mView.hideLoading();
                        mView.setDetail(o);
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
     * Submits a report for c_id and r_id with text r_text; urlList holds local file paths, and
     * whether it is empty decides if an upload step runs first.
     */
    @Override
    public void postReport(String c_id, List<String> urlList, String r_id, String r_text) {
        if (urlList.size() > 0) {
            // One multipart part per path, in list order: for two paths the array has two entries,
            // both under the form name file[] with each file's own name, so the server receives
            // them as one repeated field.
            MultipartBody.Part[] files = new MultipartBody.Part[urlList.size()];
            for (int i = 0; i < urlList.size(); i++) {
                File file = new File(urlList.get(i));
                // RequestBody.create with a File reads the file only when the request body is
                // written, not at this point.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                files[i] = MultipartBody.Part.createFormData("file[]", file.getName(), requestFile);
            }
            // Upload the images first, then submit the report with the returned image URLs
            mView.showLoading();
            HttpUtils.getInstance()
                    .getRetofitClinet()
                    .setBaseUrl("https://merchant.example/")
                    .builder(BaseApiService.class)
                    .update_Report_img(files)
                    .flatMap(new Function<HttpResponse<FeedbackImgBean>, Observable<HttpResponse<JsonPrimitive>>>() {

                        // flatMap runs this only after the upload response arrives, so the report
                        // request always follows a finished upload and is never sent if the upload
                        // fails.
                        @Override
                        public Observable<HttpResponse<JsonPrimitive>> apply(HttpResponse<FeedbackImgBean> imgBeanHttpResponse) throws Exception {
                            FeedbackImgBean data = imgBeanHttpResponse.getData();
                            // This local urlList shadows the parameter: from here on the report
                            // carries the server's image URLs from getImg_url, not the local
                            // paths.
                            List<String> urlList = data.getImg_url();
                            return HttpUtils.getInstance()
                                    .getRetofitClinet()
                                    .setBaseUrl("https://merchant.example/")
                                    .builder(BaseApiService.class)
                                    .postReport(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), c_id, r_text, r_id,urlList);
                        }})
                    .compose(new DefaultTransformer<>())
                    .subscribe(new RxSubscriber<JsonPrimitive>() {
                        // Reached only after both requests succeed; in this branch postSuccess is
                        // called before hideLoading.
                        @Override
                        public void onSuccess(JsonPrimitive o) {
                            mView.postSuccess();
                            mView.hideLoading();
                        }

                        // An error from either the upload or the report request ends the chain
                        // here, so one handler covers both steps.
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
        }else{
            // With an empty list the report goes straight out, passing the empty urlList as the
            // image list.
            mView.showLoading();
            HttpUtils.getInstance()
                    .getRetofitClinet()
                    .setBaseUrl("https://merchant.example/")
                    .builder(BaseApiService.class)
                    .postReport(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), c_id, r_text, r_id,urlList)
                    .compose(new DefaultTransformer<>())
                    .subscribe(new RxSubscriber<JsonPrimitive>() {
                        @Override
                        public void onSuccess(JsonPrimitive o) {
                            mView.hideLoading();
                            mView.postSuccess();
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

    /**
     * Mirrors postReport for the hotel endpoint, with the same upload-then-submit chain and the
     * same empty-list shortcut, but the report response is typed as FeedbackImgBean and used only
     * as a success signal.
     */
    @Override
    public void postHotelReport(String c_id, List<String> urlList, String r_id, String r_text) {
        if (urlList.size() > 0) {
            MultipartBody.Part[] files = new MultipartBody.Part[urlList.size()];
            for (int i = 0; i < urlList.size(); i++) {
                File file = new File(urlList.get(i));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                files[i] = MultipartBody.Part.createFormData("file[]", file.getName(), requestFile);
            }
            // Upload the images first, then submit the report with the returned image URLs
            mView.showLoading();
            HttpUtils.getInstance()
                    .getRetofitClinet()
                    .setBaseUrl("https://merchant.example/")
                    .builder(BaseApiService.class)
                    .update_Report_img(files)
                    .flatMap(new Function<HttpResponse<FeedbackImgBean>, Observable<HttpResponse<FeedbackImgBean>>>() {

                        @Override
                        public Observable<HttpResponse<FeedbackImgBean>> apply(HttpResponse<FeedbackImgBean> imgBeanHttpResponse) throws Exception {
                            // The upload response's data is read directly, and its img_url list
                            // replaces the local paths for the hotel report.
                            FeedbackImgBean data = imgBeanHttpResponse.getData();
                            List<String> urlList = data.getImg_url();
                            return HttpUtils.getInstance()
                                    .getRetofitClinet()
                                    .setBaseUrl("https://merchant.example/")
                                    .builder(BaseApiService.class)
                                    .postHotelReport(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), c_id, r_text, r_id,urlList);
                        }})
                    .compose(new DefaultTransformer<>())
                    .subscribe(new RxSubscriber<FeedbackImgBean>() {
                        // The FeedbackImgBean returned by the hotel report is not read; success
                        // only hides loading and calls postSuccess.
                        @Override
                        public void onSuccess(FeedbackImgBean o) {
                            mView.hideLoading();
                            mView.postSuccess();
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
        }else{
            // No images, so the hotel report is sent immediately with the empty urlList.
            mView.showLoading();
            HttpUtils.getInstance()
                    .getRetofitClinet()
                    .setBaseUrl("https://merchant.example/")
                    .builder(BaseApiService.class)
                    .postHotelReport(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), c_id, r_text, r_id,urlList)
                    .compose(new DefaultTransformer<>())
                    .subscribe(new RxSubscriber<FeedbackImgBean>() {
                        @Override
                        public void onSuccess(FeedbackImgBean o) {
                            mView.hideLoading();
                            mView.postSuccess();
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

}
