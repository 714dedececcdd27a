/*
 * Presenter for the add/edit room-type screen: it loads room types, creates or updates a room
 * type, uploads room images and fetches one room's details, reporting each outcome to the
 * AddHouseContract view. Every request follows the same path: build the BaseApiService client from
 * the shared HttpUtils instance, call one endpoint, pass the result through DefaultTransformer,
 * and handle it in an RxSubscriber whose callbacks drive the view. The view is the only shared
 * state, reached through mView from BasePresenter. Each subscription's Disposable is handed to
 * addComposite. Image upload runs before the edit is saved: updateImg gives the view the final URL
 * list, which it can then put into the params passed to addHouse or change.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.CenterlHomeDetailBean;
import com.eltevex.kdb.bean.FeedbackImgBean;
import com.eltevex.kdb.bean.HouseTypeBean;
import com.eltevex.kdb.bean.params.AddHouseParams;
import com.eltevex.kdb.contract.hotelcontract.AddHouseContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HouseTypePresenterImpl extends BasePresenter<AddHouseContract.MvpView> implements AddHouseContract.MvpPresenter {

    @Override
    public void getHouseType() {
        // The loading indicator is shown before the request starts; the success and error
        // callbacks both hide it again.
        mView.showLoading();
        // The room-type list is scoped by the current session: token, bus id and x id all come
        // from UserUtils at call time.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.hotel-backend.example/").builder(BaseApiService.class)
                .house_type(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId())
                .compose(new DefaultTransformer<HouseTypeBean>())
                .subscribe(new RxSubscriber<HouseTypeBean>() {
                    @Override
                    public void onSuccess(HouseTypeBean data) {
                        mView.hideLoading();
                        // The decoded HouseTypeBean goes to the view unchanged.
                        mView.setHouseType(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable s) {
                        // Registering the Disposable with the base presenter ties this request to
                        // the presenter's composite of subscriptions.
                        addComposite(s);
                    }
                });
    }

    @Override
    public void addHouse(AddHouseParams params) {
        //把参数转换为json格式的字符串
        String json = new Gson().toJson(params);
        // The whole AddHouseParams object is sent as one JSON body, so every field it holds,
        // including session fields set by the caller, goes in the request.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // Creating a room type calls home_center; the returned JsonObject is not read, and only
        // the success signal reaches the view.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.hotel-backend.example/").builder(BaseApiService.class)
                .home_center(body)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data) {
                        mView.hideLoading();
                        mView.addSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable s) {
                        addComposite(s);
                    }
                });
    }

    @Override
    public void updateImg(List<String> img) {
        mView.showLoading();
        // imgUrl keeps entries that are already remote, and fileUrl keeps the local ones that
        // still need uploading.
        List<String> imgUrl = new ArrayList<>();
        List<File> fileUrl = new ArrayList<>();
        // remote URLs are kept as they are, local paths are uploaded
        for (int i = 0; i < img.size(); i++) {
            // An entry counts as remote if "http" appears anywhere in the string, not only at the
            // start; everything else is opened as a local File path.
            if (!img.get(i).contains("http")) {
                fileUrl.add(new File(img.get(i)));
            } else {
                imgUrl.add(img.get(i));
            }
        }
        // The part array is sized to the local files only; with three entries, one remote and two
        // local, it holds two parts.
        MultipartBody.Part[] images = new MultipartBody.Part[fileUrl.size()];
        // The request is sent only when at least one local file exists; otherwise the else branch
        // answers at once without network.
        if (fileUrl.size() > 0) {
            for (int index = 0; index < fileUrl.size(); index++) {
                File file = fileUrl.get(index);
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every part uses the same form field name "file[]", so the server receives the
                // files as one array, each under its own file name.
                images[index] = MultipartBody.Part.createFormData("file[]", file.getName(), body);
            }
            HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.hotel-backend.example/").builder(BaseApiService.class)
                    .post_room_img(images)
                    .compose(new DefaultTransformer<FeedbackImgBean>())
                    .subscribe(new RxSubscriber<FeedbackImgBean>() {
                        @Override
                        public void onSuccess(FeedbackImgBean data) {
                            // Remote URLs that were kept are appended after the server's uploaded
                            // URLs, so in the one-remote, two-local example the result lists the
                            // two new URLs first and the remote one last.
                            for (String s : imgUrl) {
                                data.getImg_url().add(s);
                            }
                            // On success the view receives the whole FeedbackImgBean, now holding
                            // the merged URL list.
                            mView.updateSuccess(data);
                        }

                        @Override
                        protected void onError(ResponseThrowable ex) {
                            mView.hideLoading();
                            mView.showError(ex);
                        }

                        @Override
                        public void onSubscribe(Disposable s) {
                            addComposite(s);
                        }
                    });
        } else {
            // With no local files, for example an empty input or only remote URLs, the view gets
            // the plain List of kept URLs through the other updateSuccess overload.
            mView.updateSuccess(imgUrl);
        }
    }

    @Override
    public void getDetail(String s, String s1) {
        // Note the argument order: s1 is passed before s to center_room_detail, the reverse of
        // this method's parameters.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.hotel-backend.example/").builder(BaseApiService.class)
                .center_room_detail(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), s1, s)
                .compose(new DefaultTransformer<CenterlHomeDetailBean>())
                .subscribe(new RxSubscriber<CenterlHomeDetailBean>() {
                    @Override
                    public void onSuccess(CenterlHomeDetailBean data) {
                        // The decoded detail bean is passed straight to the view to fill the form.
                        mView.setDetail(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable s) {
                        addComposite(s);
                    }
                });
    }

    @Override
    public void change(AddHouseParams params) {
        //把参数转换为json格式的字符串
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // Editing sends the same JSON form as addHouse but to change_home_center, and the view is
        // told through changeSuccess rather than addSuccess.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.hotel-backend.example/").builder(BaseApiService.class)
                .change_home_center(body)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data) {
                        mView.hideLoading();
                        mView.changeSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable s) {
                        addComposite(s);
                    }
                });
    }
}
