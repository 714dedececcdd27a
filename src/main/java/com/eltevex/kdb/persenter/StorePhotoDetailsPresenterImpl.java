/*
 * Backs a store photo album screen: it loads one album type's images, deletes selected images,
 * uploads local image files and sends an updated URL list. Each method builds BaseApiService from
 * the client of HttpUtils.getInstance() and subscribes with an RxSubscriber whose handle goes to
 * addComposite. The result maps to one view callback or to showError. Only storePhotoDetails shows
 * and hides a loading indicator. The upload goes to a different base URL than the other three
 * calls and sends its fields as multipart parts.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.FeedbackImgBean;
import com.eltevex.kdb.bean.StorePhotoManageBean;
import com.eltevex.kdb.contract.StorePhotoDetailsContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StorePhotoDetailsPresenterImpl extends BasePresenter<StorePhotoDetailsContract.MvpView> implements StorePhotoDetailsContract.MvpPresenter {
    @Override
    public void storePhotoDetails(String type) {
        mView.showLoading();
        // The album type goes with the token, bus id and x id from UserUtils, which every store
        // call here sends.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.kdb.example/").builder(BaseApiService.class).atlas_details(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),type)
                .compose(new DefaultTransformer<>()).subscribe(new RxSubscriber<StorePhotoManageBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addComposite(d);
            }

            @Override
            public void onSuccess(StorePhotoManageBean o) {
                mView.hideLoading();
                // Only the album list reaches the view; the rest of the StorePhotoManageBean is
                // not used here.
                mView.setAdapter(o.getAlbumData());
            }

            @Override
            protected void onError(ResponseThrowable e) {
                mView.hideLoading();
                mView.showError(e);
            }
        });
    }

    @Override
    public void delStorePhoto(String type, List<String> imgIds) {
        // All ids in imgIds go in one request together with the album type. delSuccess receives
        // nothing from the response.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.kdb.example/").builder(BaseApiService.class).del_photo(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),type,imgIds)
                .compose(new DefaultTransformer<>()).subscribe(new RxSubscriber<StorePhotoManageBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addComposite(d);
            }

            @Override
            public void onSuccess(StorePhotoManageBean o) {
                mView.delSuccess();
            }

            @Override
            protected void onError(ResponseThrowable e) {
                mView.showError(e);
            }
        });
    }

    @Override
    public void addImage(List<String> imgUrl,String type) {
        // Each text field is wrapped as its own multipart body, keyed by the form name the upload
        // uses; the bus id goes under a_id.
        Map<String ,RequestBody> map=new HashMap<>();
        map.put("token",getRequestBody(UserUtils.getToken()));
        map.put("a_id",getRequestBody(UserUtils.getBusId()));
        map.put("x_id",getRequestBody(UserUtils.getXId()));
        map.put("type",getRequestBody(type));
        // Each path gets one part. For two paths the array has length 2, and both parts share the
        // field name file[]. An empty list gives a zero-length array, so the request carries only
        // the four text fields.
        MultipartBody.Part[] parts=new MultipartBody.Part[imgUrl.size()];
        for (int i=0;i<imgUrl.size();i++){
            File file=new File(imgUrl.get(i));
            // Every file is labeled image/png whatever its real format. OkHttp reads the file when
            // the request body is written, not at this point.
            RequestBody requestBody=RequestBody.create(MediaType.parse("image/png"),file);
            // The part's file name is the last path segment, as given by File.getName().
            parts[i]=MultipartBody.Part.createFormData("file[]",file.getName(),requestBody);
        }
        // The upload goes to the base host rather than the store host, and only the returned image
        // URL reaches the view.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://base.kdb.example/").builder(BaseApiService.class).add_img(map,parts)
                .compose(new DefaultTransformer<FeedbackImgBean>()).subscribe(new RxSubscriber<FeedbackImgBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addComposite(d);
            }

            @Override
            public void onSuccess(FeedbackImgBean o) {
                mView.addImageSuccess(o.getImg_url());
            }

            @Override
            protected void onError(ResponseThrowable e) {
                mView.showError(e);
            }
        });
    }

    /**
     * Wraps one form value as a text/plain body so it can sit in the multipart map beside the
     * image parts.
     */
    private RequestBody getRequestBody(String value){
        return RequestBody.create(MediaType.parse("text/plain"),value);
    }

    @Override
    public void update_photo(String type, List<String> url) {
        // Sends the x id with the album type and URL list; no token or bus id is passed here.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.kdb.example/").builder(BaseApiService.class).update_photo(UserUtils.getXId(),type,url)
                .compose(new DefaultTransformer<>()).subscribe(new RxSubscriber<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                addComposite(d);
            }

            @Override
            public void onSuccess(JsonObject o) {
                // updateImageSuccess gets nothing from the JsonObject reply.
                mView.updateImageSuccess();
            }

            @Override
            protected void onError(ResponseThrowable e) {
                mView.showError(e);
            }
        });
    }
}
