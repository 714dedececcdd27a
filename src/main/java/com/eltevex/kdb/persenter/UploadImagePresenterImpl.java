/*
 * Uploads images as multipart form data and reports the server's answers to UploadImageView. A
 * single license image goes to submitLicense, a list of paths goes to atlas, and the two sides of
 * an ID card go to submitF and submitV. The two ID card responses are zipped into one
 * VerifyCarBean. Each method calls showLoading before its request and hideLoading in both
 * callbacks, and each subscription is registered with addComposite.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.ShopLicenseBean;
import com.eltevex.kdb.bean.VerifyCarBean;
import com.eltevex.kdb.contract.UploadImageContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.response.HttpResponse;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadImagePresenterImpl extends BasePresenter<UploadImageContract.UploadImageView> implements UploadImageContract.UploadImagePresenter {
    @Override
    public void uploadLicenseImage(String path) {
        // The file is wrapped as a part named "file" under its own file name; OkHttp reads the
        // content only when the request is written, so a bad path fails then rather than here.
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        mView.showLoading();
        // License and ID card uploads go to the files host, while the atlas and the other
        // presenters use the api host.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://files.example/").builder(BaseApiService.class)
                .submitLicense(body)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<ShopLicenseBean>() {
                    @Override
                    public void onSuccess(ShopLicenseBean bean) {
                        mView.submitPhotoSucceed(bean);
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError(ResponseThrowable th) {
                        mView.showError(th);
                        mView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    @Override
    public void uploadAtlas(List<String> list) {
        mView.showLoading();
        //遍历路径，生成RequestBody集合
        List<RequestBody> paths = new ArrayList<>();
        // Each path becomes one RequestBody in list order; only the bodies are collected, with no
        // file names.
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i));

            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            paths.add(requestFile);
        }
        // The same array is passed for all three file arguments of atlas, so each of them carries
        // every image; an empty list still sends the request, with empty arrays.
        RequestBody[] requestBodies = paths.toArray(new RequestBody[0]);

        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .atlas(UserUtils.getToken(), UserUtils.getBusId(), requestBodies, requestBodies, requestBodies)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        mView.hideLoading();
                        // Success only shows a short toast, and the String body s is not passed to
                        // the view.
                        ToastUtils.showShort("成功");
                    }

                    @Override
                    protected void onError(ResponseThrowable th) {
                        mView.hideLoading();
                        mView.showError(th);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }


    /**
     * map must hold a path under "front" and under "verso"; a missing key makes new File throw a
     * NullPointerException before any request is sent.
     */
    @Override
    public void UploadCard(Map<String, String> map) {
        mView.showLoading();
        File file = new File(map.get("front"));
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // Building the two Observables sends nothing; both uploads start only when the zip below
        // is subscribed.
        Observable<HttpResponse<VerifyCarBean>> f = HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://files.example/")
                .builder(BaseApiService.class)
                .submitF(body);

        File file1 = new File(map.get("verso"));
        RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        MultipartBody.Part body1 = MultipartBody.Part.createFormData("file", file1.getName(), requestFile1);
        Observable<HttpResponse<VerifyCarBean>> v = HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://files.example/")
                .builder(BaseApiService.class)
                .submitV(body1);
        // Merge the back-side image url into the front-side result
        Observable.zip(f, v, new BiFunction<HttpResponse<VerifyCarBean>, HttpResponse<VerifyCarBean>, HttpResponse<VerifyCarBean>>() {
            @Override
            public HttpResponse<VerifyCarBean> apply(HttpResponse<VerifyCarBean> httpResponse, HttpResponse<VerifyCarBean> httpResponse2) throws Exception {

                VerifyCarBean f = httpResponse.getData();
                VerifyCarBean v = httpResponse2.getData();
                // The back-side url is copied only when both beans give a non-empty toString; the
                // front response is returned, so its status and other fields pass through
                // unchanged.
                if (f.toString().length() > 0 && v.toString().length() > 0) {
                    f.setImg_url_verso(v.getImg_url());
                }
                return httpResponse;
            }
        })
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<VerifyCarBean>() {
                    @Override
                    public void onSuccess(VerifyCarBean shopLicenseBean) {
                        mView.hideLoading();
                        // The merged bean is wrapped in a one-element list because submitIdCard
                        // takes a List.
                        List<VerifyCarBean> list = new ArrayList<>();
                        list.add(shopLicenseBean);
                        mView.submitIdCard(list);

                    }

                    @Override
                    protected void onError(ResponseThrowable th) {
                        mView.hideLoading();
                        mView.showError(th);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });

    }

}
