/*
 * Builds the form fields for a new voucher from UpdateVouNew and posts them in one request. Most
 * flags are sent as they are. When a flag equals "2", its companion field is added as well, and
 * any other value leaves that field out. Time lists are turned into JSON text before sending. The
 * view hears only of success or error, and no loading indicator is shown.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.params.UpdateVouNew;
import com.eltevex.kdb.contract.CreateVoucherContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CreateVoucherPresenterImpl extends BasePresenter<CreateVoucherContract.CreateVoucherView> implements CreateVoucherContract.CreateVoucherPresenter {
    @Override
    public void createVoucher(UpdateVouNew updateVouNew) {
        // HashMap accepts null values, so a getter that returns null still adds its key here; the
        // order of the puts carries no meaning.
        HashMap<String, String> map = new HashMap<>();
        map.put("a_id", updateVouNew.getA_id());
        map.put("token", updateVouNew.getToken());
        map.put("buy_price", updateVouNew.getBuy_price());
        map.put("face_val", updateVouNew.getFace_val());
        map.put("x_id", updateVouNew.getX_id());
        map.put("vouchers_description", updateVouNew.getVouchers_description());
        map.put("is_effective", updateVouNew.getIs_effective());
        // Each flag checked with equals must not be null, or this throws before any request is
        // made; for example, is_effective "2" adds effective_time, while "1" sends the flag alone.
        if (updateVouNew.getIs_effective().equals("2")) {
            map.put("effective_time", updateVouNew.getEffective_time());
        }
        // The is_available value is sent under the key is_disabled, and its time list below goes
        // out as disabled_time.
        map.put("is_disabled", updateVouNew.getIs_available());
        // is_holiday is the only field skipped when null instead of being put with a null value.
        if (updateVouNew.getIs_holiday() != null) {
            map.put("is_holiday", updateVouNew.getIs_holiday());
        }
        map.put("is_consume", updateVouNew.getIs_consume());
        map.put("is_cash", updateVouNew.getIs_cash());
        map.put("is_give_change", updateVouNew.getIs_give_change());
        map.put("is_refund", updateVouNew.getIs_refund());
        map.put("is_currency", updateVouNew.getIs_currency());
        map.put("is_week", updateVouNew.getIs_week());
        // Example: is_week "2" with week_range set sends both keys; is_week "1" sends is_week
        // only.
        if (updateVouNew.getIs_week().equals("2")) {
            map.put("week_range", updateVouNew.getWeek_range());
        }
        if (updateVouNew.getIs_currency().equals("2")) {
            map.put("currency_other", updateVouNew.getCurrency_other());
        }
        map.put("is_overlying", updateVouNew.getIs_overlying());
        if (updateVouNew.getIs_overlying().equals("2")) {
            map.put("overlying_other", updateVouNew.getOverlying_other());
        }
        map.put("is_bespeak", updateVouNew.getIs_bespeak());
        if (updateVouNew.getIs_bespeak().equals("2")) {
            map.put("bespeak_other", updateVouNew.getBespeak_other());
        }
        map.put("is_invoice", updateVouNew.getIs_invoice());
        // One Gson instance serves both time lists, and each list is turned into text only when
        // its flag is "2"; for is_consume "2" the consume time list becomes JSON text under
        // consume_time.
        Gson gson2 = new Gson();
        if (updateVouNew.getIs_available().equals("2")) {
            String time = gson2.toJson(updateVouNew.getAvailable_time());
            map.put("disabled_time", time);
        }
        if (updateVouNew.getIs_consume().equals("2")) {
            String consumeTime = gson2.toJson(updateVouNew.getConsumeTime());
            map.put("consume_time", consumeTime);
        }
        HttpUtils.getInstance().getRetofitClinet().
                setBaseUrl("https://store.merchant.example/")
                .builder(BaseApiService.class)
                .create_vouchers(map)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    // The JsonObject payload is unused; only the success signal reaches the view.
                    @Override
                    public void onSuccess(JsonObject ord) {
                        mView.successCreate();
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
