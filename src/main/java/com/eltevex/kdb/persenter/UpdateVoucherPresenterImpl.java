/*
 * Edits a voucher and loads its details for UpdateVoucherContract.MvpView. updateVoucher flattens
 * UpdateVouNew into a string map posted to vou_update_no_pic, and voucherDetail fetches a
 * VoucherDetailsBean with the UserUtils credentials. Both send errors to showError and register
 * their Disposable through addComposite.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.VoucherDetailsBean;
import com.eltevex.kdb.bean.params.UpdateVouNew;
import com.eltevex.kdb.contract.UpdateVoucherContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class UpdateVoucherPresenterImpl extends BasePresenter<UpdateVoucherContract.MvpView> implements UpdateVoucherContract.MvpPresenter {

    /**
     * Uses the same map layout as UpdatePresenterImpl.updateVoucher, plus vouchers_description and
     * with is_delay "2". The keys effective_time, currency_other, overlying_other, bespeak_other,
     * disabled_time and consume_time appear only when their flag equals "2". Each flag must be
     * non-null, because equals is called on it.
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
        map.put("vouchers_description", uvn.getVouchers_description());
        map.put("is_effective", uvn.getIs_effective());
        if (uvn.getIs_effective().equals("2")) {
            map.put("effective_time", uvn.getEffective_time());
        }
        map.put("is_consume", uvn.getIs_consume());
        // A null or empty week_range gives is_week "1" and no week_range key; any other value
        // gives is_week "2" and sends the range.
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
        // is_disabled is filled from is_available, and that same flag controls disabled_time
        // further down.
        map.put("is_disabled", uvn.getIs_available());
        map.put("is_delay", "2");
        Gson gson = new Gson();
        if (uvn.getIs_available().equals("2")) {
            map.put("disabled_time", gson.toJson(uvn.getAvailable_time()));
        }
        if (uvn.getIs_consume().equals("2")) {
            map.put("consume_time", gson.toJson(uvn.getConsumeTime()));
        }

        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class).vou_update_no_pic(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject t) {
                        // The view receives the fixed string "group_id", not a value read from the
                        // response t.
                        mView.updateSuccess("group_id");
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

    @Override
    public void voucherDetail(String voucherId) {
        // The loading view is shown before the request starts; the callbacks below only call
        // setViewData or showError.
        mView.showLoadingView();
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
