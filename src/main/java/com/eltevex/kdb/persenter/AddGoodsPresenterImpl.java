/*
 * Presenter that loads goods categories, adds a category, creates or updates a goods item
 * (uploading its picture first when needed), and fetches a goods detail and discount data, passing
 * each result or error to the view. Every request is built the same way: HttpUtils' Retrofit
 * client gets a base URL, the store host for data calls and the base host for image uploads, and
 * then DefaultTransformer turns the wrapped response into the typed payload the RxSubscriber
 * receives. Each subscription hands its Disposable to addComposite, the one piece of state the
 * methods share through BasePresenter. Every method except getDiscount shows the loading view
 * first and hides it in both onSuccess and onError.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.AddClassifyBean;
import com.eltevex.kdb.bean.ClassifyManageBean;
import com.eltevex.kdb.bean.DiscountBean;
import com.eltevex.kdb.bean.DishesDataBean;
import com.eltevex.kdb.bean.DishesDetailBean;
import com.eltevex.kdb.contract.AddGoodsContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.response.HttpResponse;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.LogUtils;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddGoodsPresenterImpl extends BasePresenter<AddGoodsContract.MvpView> implements AddGoodsContract.MvpPresenter {

    /**
     * Requests the category list with the session's token, bus id and x id, plus the current time
     * in whole seconds as a string; for example 12345678 ms becomes "12345" through integer
     * division.
     */
    @Override
    public void getType() {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://store.api-host.example/")
                .builder(BaseApiService.class)
                .sort_list(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), "" + TimeUtils.getNowMills() / 1000)
                .compose(new DefaultTransformer<List<ClassifyManageBean>>())
                .subscribe(new RxSubscriber<List<ClassifyManageBean>>() {
                    @Override
                    public void onSuccess(List<ClassifyManageBean> classifyManageBeans) {
                        mView.hideLoading();
                        mView.showType(classifyManageBeans);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }

                    // Registers the subscription with BasePresenter through addComposite; every
                    // request in this class does the same in its onSubscribe.
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * Creates a category named typeName for the current session and hands the server's
     * AddClassifyBean to the view's AddClassify callback.
     */
    @Override
    public void addClassify(String typeName) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://store.api-host.example/")
                .builder(BaseApiService.class)
                .add_list(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), typeName)
                .compose(new DefaultTransformer<AddClassifyBean>())
                .subscribe(new RxSubscriber<AddClassifyBean>() {
                    @Override
                    public void onSuccess(AddClassifyBean addClassifyBean) {
                        mView.hideLoading();
                        mView.AddClassify(addClassifyBean);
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
     * Runs two requests in sequence: the picture at path is uploaded as a multipart part named
     * "file", and only inside flatMap, after the upload returns, is the goods item posted with the
     * new image URL. If the upload fails, flatMap never runs and only onError is called.
     */
    @Override
    public void addGoods(String path, DishesDataBean dishesDataBean) {
        // path must name a local file; File only wraps the path, and the bytes are read when
        // OkHttp writes the request body.
        final File file = new File(path);
        // 创建 RequestBody，用于封装 构建RequestBody
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part  和后端约定好Key，这里的partName是用file
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://base.api-host.example/")
                .builder(BaseApiService.class)
                .add_goods_img(body)
                .flatMap(new Function<HttpResponse<JsonObject>, Observable<HttpResponse<JsonObject>>>() {
                    @Override
                    public Observable<HttpResponse<JsonObject>> apply(HttpResponse<JsonObject> response) throws Exception {
                        // toString on the img_url JsonElement keeps the JSON quotes, so
                        // substring(1, length - 1) strips them, turning "\"a.jpg\"" into "a.jpg".
                        // If the key is missing, get returns null and the exception thrown here
                        // fails the chain.
                        dishesDataBean.setImg_url(response.getData().get("img_url").toString().substring(1, response.getData().get("img_url").toString().length() - 1));
                        Gson gson = new Gson();
                        // The spec list and spec relation data are sent as JSON strings in form
                        // fields, not as nested objects.
                        String specDataListStr = gson.toJson(dishesDataBean.getSpecDataList());
                        String specNexusDataStr = gson.toJson(dishesDataBean.getSpecNexusData());
                        // Logs the raw value, quotes included, because it uses the same toString
                        // as above.
                        LogUtils.d("feedback_img_", response.getData().get("img_url").toString());
                        // Token and ids come from the bean rather than from UserUtils as in the
                        // other methods, and is_spec is turned into a string by appending "".
                        return HttpUtils.getInstance().getRetofitClinet()
                                .setBaseUrl("https://store.api-host.example/")
                                .builder(BaseApiService.class)
                                .add_goods(
                                        dishesDataBean.getToken(),
                                        dishesDataBean.getBus_id(),
                                        dishesDataBean.getX_id(),
                                        dishesDataBean.getDis_price(),
                                        dishesDataBean.getDishes_name(),
                                        dishesDataBean.getLib_id(),
                                        dishesDataBean.getPrice(),
                                        dishesDataBean.getDis_id(),
                                        dishesDataBean.getIs_activity(),
                                        dishesDataBean.getDescription(),
                                        dishesDataBean.getImg_url(),
                                        dishesDataBean.getIs_spec() + "",
                                        specDataListStr, specNexusDataStr)
                                ;
                    }
                })
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    // Runs only after both the upload and the add request succeed; the view gets
                    // no data, just the addGood signal.
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.hideLoading();
                        mView.addGood();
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
     * Updates a goods item. A path that starts with "http" is taken as an image already on the
     * server and sent as it is; any other path is treated as a local file that must be uploaded
     * first, just as addGoods does. The spec JSON is built once, before the branch, and both
     * branches use it.
     */
    @Override
    public void updateGoods(String path, DishesDataBean dishesDataBean) {
        Gson gson = new Gson();
        String specDataListStr = gson.toJson(dishesDataBean.getSpecDataList());
        String specNexusDataStr = gson.toJson(dishesDataBean.getSpecNexusData());
        mView.showLoading();
        if (path.startsWith("http")) {
            // The URL is stored without trimming because it is a plain string, not a JSON element.
            dishesDataBean.setImg_url(path);
            // Unlike add_goods, update_goods takes the bean's d_id right after x_id as an extra
            // argument.
            HttpUtils.getInstance().getRetofitClinet()
                    .setBaseUrl("https://store.api-host.example/")
                    .builder(BaseApiService.class)
                    .update_goods(dishesDataBean.getToken(),
                            dishesDataBean.getBus_id(),
                            dishesDataBean.getX_id(),
                            dishesDataBean.getD_id(),
                            dishesDataBean.getDis_price(),
                            dishesDataBean.getDishes_name(),
                            dishesDataBean.getLib_id(),
                            dishesDataBean.getPrice(),
                            dishesDataBean.getDis_id(),
                            dishesDataBean.getIs_activity(),
                            dishesDataBean.getDescription(),
                            dishesDataBean.getImg_url(),
                            dishesDataBean.getIs_spec() + "",
                            specDataListStr, specNexusDataStr)
                    .compose(new DefaultTransformer<JsonObject>())
                    .subscribe(new RxSubscriber<JsonObject>() {
                        // A successful update is reported through addGood, the same callback that
                        // addGoods uses.
                        @Override
                        public void onSuccess(JsonObject jsonObject) {
                            mView.hideLoading();
                            mView.addGood();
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
            // Builds the same multipart "file" part as addGoods.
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
                    .add_goods_img(body)
                    .flatMap(new Function<HttpResponse<JsonObject>, Observable<HttpResponse<JsonObject>>>() {
                        @Override
                        public Observable<HttpResponse<JsonObject>> apply(HttpResponse<JsonObject> response) throws Exception {
                            // Strips the JSON quotes from img_url the same way as addGoods before
                            // the update request is sent.
                            dishesDataBean.setImg_url(response.getData().get("img_url").toString().substring(1, response.getData().get("img_url").toString().length() - 1));
                            return HttpUtils.getInstance().getRetofitClinet()
                                    .setBaseUrl("https://store.api-host.example/")
                                    .builder(BaseApiService.class)
                                    .update_goods(dishesDataBean.getToken(),
                                            dishesDataBean.getBus_id(),
                                            dishesDataBean.getX_id(),
                                            dishesDataBean.getD_id(),
                                            dishesDataBean.getDis_price(),
                                            dishesDataBean.getDishes_name(),
                                            dishesDataBean.getLib_id(),
                                            dishesDataBean.getPrice(),
                                            dishesDataBean.getDis_id(),
                                            dishesDataBean.getIs_activity(),
                                            dishesDataBean.getDescription(),
                                            dishesDataBean.getImg_url(),
                                            dishesDataBean.getIs_spec() + "",
                                            specDataListStr, specNexusDataStr);
                        }
                    })
                    .compose(new DefaultTransformer<JsonObject>())
                    .subscribe(new RxSubscriber<JsonObject>() {
                        @Override
                        public void onSuccess(JsonObject jsonObject) {
                            mView.hideLoading();
                            mView.addGood();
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
     * Loads one goods item by id together with the session values and passes the DishesDetailBean
     * to showGoods.
     */
    @Override
    public void getGoodsDetail(String id) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://store.api-host.example/")
                .builder(BaseApiService.class)
                .getDetails(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), id)
                .compose(new DefaultTransformer<DishesDetailBean>())
                .subscribe(new RxSubscriber<DishesDetailBean>() {
                    @Override
                    public void onSuccess(DishesDetailBean dishesDetailBean) {
                        mView.hideLoading();
                        mView.showGoods(dishesDetailBean);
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
     * Shows no loading view, so its callbacks have nothing to hide; a failure still reaches
     * showError.
     */
    @Override
    public void getDiscount() {
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://store.api-host.example/")
                .builder(BaseApiService.class)
                .get_discount(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId())
                .compose(new DefaultTransformer<DiscountBean>())
                .subscribe(new RxSubscriber<DiscountBean>() {
                    @Override
                    public void onSuccess(DiscountBean discountBean) {
                        mView.showDiscount(discountBean);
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
