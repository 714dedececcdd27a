/*
 * Loads and edits group packages, checks (pay bills) and vouchers over HTTP, and passes each
 * result to the view held in mView. Every method follows one pattern. It sets the base url on the
 * client from HttpUtils.getInstance(), builds a BaseApiService and calls one endpoint. It then
 * composes DefaultTransformer and subscribes an RxSubscriber whose onSubscribe hands the
 * Disposable to addComposite. The update methods first flatten a bean into request arguments, and
 * Gson serializes nested time data into JSON strings. Success and failure each end in a view call,
 * so the view hears the outcome of every request.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.GroupDetailBean;
import com.eltevex.kdb.bean.PackageDetailsBean;
import com.eltevex.kdb.bean.VoucherDetailsBean;
import com.eltevex.kdb.bean.params.CreateCheckParams;
import com.eltevex.kdb.bean.params.PayBillDetailsBean;
import com.eltevex.kdb.bean.params.UpdateVouNew;
import com.eltevex.kdb.contract.UpDateContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.http.Body;

/**
 * Presenter for UpDateContract.MvpView; mView and addComposite are inherited from BasePresenter.
 */
public class UpdatePresenterImpl extends BasePresenter<UpDateContract.MvpView> implements UpDateContract.MvpPresenter {

    /**
     * Fetches package details for gId, taking the token, business id and x id from UserUtils
     * rather than from the caller.
     */
    @Override
    public void getGroup(String gId) {
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class)
                .package_details(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), gId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<GroupDetailBean>() {

                    @Override
                    public void onSuccess(final GroupDetailBean groupDetail) {
                        // showContent runs in both callbacks, before the data or the error is
                        // handed over, so the view's content state is restored whatever the
                        // outcome.
                        mView.showContent();
                        mView.upGroupManage(groupDetail);
                    }

                    @Override
                    protected void onError(ResponseThrowable th) {
                        mView.showContent();
                        mView.showError(th);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable reaches addComposite as soon as the request is
                        // subscribed, before any result arrives.
                        addComposite(d);
                    }
                });
    }

    /**
     * Sends every field of the PackageDetailsBean to update_group; token, a_id and x_id come from
     * the bean instead of UserUtils, so the caller must fill them in.
     */
    @Override
    public void upGroupDelay(PackageDetailsBean bean) {
        String proData, disableTime, consumeTime;
        // proData, the available time and the consume time are objects in the bean, so Gson turns
        // each into a JSON string; a null value becomes the text "null".
        Gson gson = new Gson();
        proData = gson.toJson(bean.getProData());
        disableTime = gson.toJson(bean.getAvailable_time());
        consumeTime = gson.toJson(bean.getConsumeTime());
        // The arguments are positional, so their order must match the update_group declaration;
        // the one after is_holiday is always the literal "2", whatever the bean holds.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class).update_group(bean.getToken(), bean.getA_id(), bean.getX_id(),
                bean.getG_id(), bean.getGroup_name(),
                bean.getImg_url(), bean.getOne_sort(), bean.getTwo_sort(), bean.getPrice(),
                bean.getGroup_price(), bean.getUse_min(), bean.getUse_max(), proData, bean.getIs_bespeak(),
                bean.getBespeak_other(), bean.getIs_effective(),
                bean.getEffective_time(), bean.getIs_available(), disableTime,
                bean.getIs_consume(), consumeTime, bean.getIs_holiday(), "2",
                bean.getDescription(), bean.getGroup_description(), bean.getIs_overlying(),
                bean.getOverlying_other(), bean.getIs_invoice())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonPrimitive>() {

                    @Override
                    public void onSuccess(final JsonPrimitive jsonObject) {
                        mView.showContent();
                        mView.upSuccess();

                    }

                    @Override
                    protected void onError(ResponseThrowable th) {
                        mView.showContent();
                        mView.showError(th);
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * Loads check details for cId with the UserUtils credentials; unlike getGroup, neither
     * callback calls showContent.
     */
    @Override
    public void payBillData(String cId) {

        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/")
                .builder(BaseApiService.class).checkDetails(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), cId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<PayBillDetailsBean>() {
                               @Override
                               public void onSuccess(PayBillDetailsBean s) {
                                   mView.PayBillDetails(s);
                               }

                               @Override
                               protected void onError(ResponseThrowable th) {
                                   mView.showError(th);
                               }

                               @Override
                               public void onSubscribe(Disposable d) {
                                   addComposite(d);
                               }
                           }

                );
    }

    /**
     * Serializes the disabled and consume times to JSON with Gson and passes them, with the other
     * check fields, in the positional order that edit_check takes.
     */
    @Override
    public void updatePayBill(@Body CreateCheckParams createCheckParams) {
        // isDelay is always "1" and is sent as the last argument to edit_check.
        String isDelay = "1";
        String disableTimes;
        Gson gson = new Gson();
        disableTimes = gson.toJson(createCheckParams.getDisabled_time());

        String consumeTimes;
        consumeTimes = gson.toJson(createCheckParams.getConsume_time());
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class).edit_check(createCheckParams.getToken(), createCheckParams.getA_id(), createCheckParams.getX_id(),
                createCheckParams.getC_id(), createCheckParams.getDis_num(), createCheckParams.getIs_effective(), createCheckParams.getEffective_time(),
                createCheckParams.getIs_disabled(), disableTimes, createCheckParams.getIs_consume(), consumeTimes, createCheckParams.getIs_week(), createCheckParams.getWeek_range(), isDelay)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                               @Override
                               public void onSuccess(JsonObject s) {
                                   mView.upSuccess();
                               }

                               @Override
                               protected void onError(ResponseThrowable th) {
                                   mView.showError(th);
                               }

                               @Override
                               public void onSubscribe(Disposable d) {
                                   addComposite(d);
                               }
                           }

                );
    }

    /**
     * Flattens UpdateVouNew into a string map for vou_update_no_pic. Each is_* flag is copied as
     * given, and its companion key is added only when that flag equals "2". For example,
     * is_effective "1" sends no effective_time key. is_effective, is_currency, is_overlying,
     * is_bespeak, is_available and is_consume must be non-null, because equals is called on each
     * of them.
     */
    @Override
    public void updateVoucher(UpdateVouNew uvn) {
        HashMap<String, String> map = new HashMap<>();
        map.put("a_id", uvn.getA_id());
        map.put("token", uvn.getToken());
        map.put("v_id", uvn.getV_id());
        map.put("buy_price", uvn.getBuy_price());
        map.put("face_val", uvn.getFace_val());
        map.put("x_id", uvn.getX_id());
        map.put("is_effective", uvn.getIs_effective());
        if (uvn.getIs_effective().equals("2")) {
            map.put("effective_time", uvn.getEffective_time());
        }
        map.put("is_consume", uvn.getIs_consume());
        // is_week is derived rather than copied: any non-empty week_range gives is_week "2" plus
        // the week_range key, while null or "" gives is_week "1" and no week_range.
        if (uvn.getWeek_range() != null && uvn.getWeek_range().length() > 0) {
            map.put("is_week", "2");
            map.put("week_range", uvn.getWeek_range());
        } else {
            map.put("is_week", "1");
        }
        map.put("is_currency", uvn.getIs_currency());
        if (uvn.getIs_currency().equals("2")) {
            map.put("currency_other", uvn.getCurrency_other());
        }
        map.put("is_overlying", uvn.getIs_overlying());
        if (uvn.getIs_overlying().equals("2")) {
            map.put("overlying_other", uvn.getOverlying_other());
        }
        map.put("is_bespeak", uvn.getIs_bespeak());
        if (uvn.getIs_bespeak().equals("2")) {
            map.put("bespeak_other", uvn.getBespeak_other());
        }
        map.put("is_invoice", uvn.getIs_invoice());
        // The server key is_disabled carries the bean's is_available value, and the same flag
        // decides below whether disabled_time, built from getAvailable_time, is sent.
        map.put("is_disabled", uvn.getIs_available());
        // is_delay is fixed at "1" here, while UpdateVoucherPresenterImpl sends "2" in an
        // otherwise similar map.
        map.put("is_delay", "1");
        Gson gson = new Gson();
        if (uvn.getIs_available().equals("2")) {
            map.put("disabled_time", gson.toJson(uvn.getAvailable_time()));
        }
        // consume_time is the Gson JSON of getConsumeTime, added only when is_consume is "2".
        if (uvn.getIs_consume().equals("2")) {
            map.put("consume_time", gson.toJson(uvn.getConsumeTime()));
        }

        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class).vou_update_no_pic(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject t) {
                        mView.upSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable th) {
                        mView.showError(th);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * vou_details takes voucherId before the x id, whereas package_details and checkDetails take
     * their id last.
     */
    @Override
    public void voucherDetail(String voucherId) {
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .vou_details(UserUtils.getToken(), UserUtils.getBusId(), voucherId, UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<VoucherDetailsBean>() {
                    @Override
                    public void onSuccess(VoucherDetailsBean o) {
                        mView.setViewData(o);
                    }

                    @Override
                    protected void onError(ResponseThrowable th) {
                        mView.showError(th);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

}
