/*
 * Lets the merchant send feedback. feedBackType loads the feedback categories for the view, and
 * submitOpinion posts the chosen category and text, with optional images. When image paths are
 * given, the images are uploaded first as a multipart request, and flatMap chains the URLs the
 * server returns into the feedback request, so both calls share one subscription. With no paths
 * the feedback is sent at once with an empty URL list. Both branches end the same way on the view:
 * the loading indicator is hidden, then success or showError is called.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.BankTypeBean;
import com.eltevex.kdb.bean.FeedbackImgBean;
import com.eltevex.kdb.contract.MeOpinionContract;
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MeOpinionPresenterImpl extends BasePresenter<MeOpinionContract.MvpView>
        implements MeOpinionContract.MvpPresenter {

    @Override
    public void feedBackType() {
        // The loading indicator is raised before the category request, and each callback below
        // lowers it.
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .back_type()
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<BankTypeBean>() {
                    @Override
                    public void onSuccess(BankTypeBean feedbacks) {
                        mView.hideLoading();
                        // Only the feedback data list inside BankTypeBean reaches the view.
                        mView.setListData(feedbacks.getFeedbackData());
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.hideLoading();
                        mView.showError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    @Override
    public void submitOpinion(final List<BankTypeBean.FeedbackData> feedbacks, final String type, final String text , final List<String> path){
        // The array is sized to the path count, so each path fills exactly one slot. With an empty
        // list it has length zero and is never sent, because the else branch below is taken.
        MultipartBody.Part[] uploadImages = new MultipartBody.Part[path.size()];

        for (int i = 0; i < path.size(); i ++) {
            File file = new File(path.get(i));
            // Each path becomes a body typed multipart/form-data that points at the file. OkHttp
            // reads the file contents when it writes the request, not in this loop.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
            // Every part uses the same form field name file[], so the images go out as repeated
            // file[] entries, each carrying its file's own name as the filename. For example, two
            // paths give two file[] parts.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file[]", file.getName(), requestBody);
            uploadImages[i] = part;
        }
        // The path count decides whether an upload step is needed. The image array was built
        // either way, but it is only used in this branch.
        if (path.size() > 0) {
            // upload the images first, then submit the feedback with the returned image urls
            HttpUtils.getInstance().getRetofitClinet()
                    .setBaseUrl("https://merchant.example/")
                    .builder(BaseApiService.class)
                    .update_Report_img(uploadImages)
                    .flatMap(new Function<HttpResponse<FeedbackImgBean>, Observable<HttpResponse<JsonPrimitive>>>() {
                        @Override
                        public Observable<HttpResponse<JsonPrimitive>> apply(
                                HttpResponse<FeedbackImgBean> feedbackImgBeanHttpResponse) throws Exception {
                            // This runs only after the upload has emitted its response, so the
                            // feedback request cannot start before the images are stored.
                            FeedbackImgBean feedbackImgBean = feedbackImgBeanHttpResponse.getData();

                            // The URLs come from the upload response's data and become the image
                            // list of the feedback request.
                            List<String> feedback_img_ = feedbackImgBean.getImg_url();
                            LogUtils.d("feedback_img_",feedback_img_.toString());
                            // Only the first selected category's id is sent, so feedbacks must
                            // hold at least one entry or get(0) throws. The token, business id and
                            // x id are read again here, after the upload has finished.
                            return HttpUtils.getInstance().getRetofitClinet()
                                    .setBaseUrl("https://merchant.example/")
                                    .builder(BaseApiService.class)
                                    .feedback(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),feedbacks.get(0).getId(),text,feedback_img_);
                        }
                    })
                    .compose(new DefaultTransformer<>())
                    .subscribe(new RxSubscriber<JsonPrimitive>() {
                        @Override
                        public void onSuccess(JsonPrimitive jsonPrimitive) {
                            // Success here means the chained feedback request succeeded. A
                            // finished upload alone does not reach this callback.
                            mView.hideLoading();
                            mView.success();
                        }

                        @Override
                        protected void onError(ResponseThrowable t) {
                            mView.hideLoading();
                            mView.showError(t);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addComposite(d);
                        }
                    });
        } else {
            // An empty URL list is passed so the feedback request takes the same arguments as in
            // the image branch.
            List<String> feedback_img_s = new ArrayList<>();
            // The same category rule applies: feedbacks.get(0) requires a non-empty list, and the
            // text goes out unchanged.
            HttpUtils.getInstance().getRetofitClinet()
                    .setBaseUrl("https://merchant.example/")
                    .builder(BaseApiService.class)
                    .feedback(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), feedbacks.get(0).getId(), text, feedback_img_s)
                    .compose(new DefaultTransformer<>())
                    .subscribe(new RxSubscriber<JsonPrimitive>() {
                        @Override
                        public void onSuccess(JsonPrimitive jsonObject) {
                            mView.hideLoading();
                            mView.success();
                        }

                        @Override
                        protected void onError(ResponseThrowable t) {
                            mView.hideLoading();
                            mView.showError(t);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addComposite(d);
                        }
                    });
        }
    }
}
