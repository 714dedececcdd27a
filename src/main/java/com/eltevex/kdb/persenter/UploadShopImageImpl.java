/*
 * Uploads a set of local image files for a shop in two chained requests. The files go up together
 * as one multipart request, and the image URLs that server returns are then sent to a second
 * endpoint along with the session's token, business id and x id from UserUtils. The view shows
 * loading for the whole chain and finally gets either the second response as a JSON string or the
 * error. The subscription is handed to the base presenter's composite so it is disposed along with
 * the presenter's other requests.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.FeedbackImgBean;
import com.eltevex.kdb.contract.UploadShopImgContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.response.HttpResponse;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadShopImageImpl extends BasePresenter<UploadShopImgContract.UploadImageView> implements UploadShopImgContract.UploadImagePresenter {
    @Override
    public void uploadImages(List<String> strings) {
        // The array has one part per path, in input order; an empty list gives an empty array and
        // the upload is still sent.
        MultipartBody.Part[] parts= new MultipartBody.Part[strings.size()];
        for (int i = 0; i < strings.size(); i++) {
            // Each string is treated as a filesystem path.
            File file = new File(strings.get(i));
            RequestBody photoRequestBody= RequestBody.create(MediaType.parse("multipart/form-data"),
                    file);
             // Every part uses the same form field name "file[]", so the server receives the files
             // as one array; the file's own name becomes the part's filename.
             parts[i] =MultipartBody.Part.createFormData( "file[]",file.getName(),photoRequestBody);
        }
        // Shown before the first request starts; only onSuccess or onError below hides it again.
        mView.showLoading();
        // Upload the files first, then submit the returned image URLs for the shop
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("http://files.example/")
                .builder(BaseApiService.class)
                .upLoad_shop_img("show",parts)
                .flatMap(new Function<HttpResponse<FeedbackImgBean>, ObservableSource<HttpResponse<JsonObject>>>() {
                    @Override
                    public ObservableSource<HttpResponse<JsonObject>> apply(HttpResponse<FeedbackImgBean> response) throws Exception {
                        // The URLs are copied one by one into a new list, keeping the order the
                        // upload returned them in, and that list is the second request's image
                        // argument.
                        ArrayList<String> list=new ArrayList<>();
                        for (int i = 0; i < response.getData().getImg_url().size(); i++) {
                            list.add(response.getData().getImg_url().get(i));
                        }
                        return HttpUtils.getInstance().getRetofitClinet()
                                .setBaseUrl("https://api.example/")
                                .builder(BaseApiService.class)
                                .upLoad_shop_imgs(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),list);

                    }
                })
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    // DefaultTransformer is composed after flatMap, so it works on the second
                    // response, and the subscriber receives that response's JsonObject payload.
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.hideLoading();
                        mView.submitPhotoSucceed(jsonObject.toString());
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets the base presenter cancel the whole
                        // two-step chain, including the second request if it is still running.
                        addComposite(d);
                    }
                });
    }
}
