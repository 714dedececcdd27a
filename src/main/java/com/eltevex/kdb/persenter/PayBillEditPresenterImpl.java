/*
 * Drives the bill edit screen: it loads an existing bill, creates a new bill, edits one, and loads
 * the account group list. createPayBill and editPayBill take their fields from a
 * CreateCheckParams, serialise the disabled-time and consume-time values to JSON strings with
 * Gson, and pass every other field unchanged as a separate request argument. Unlike the reads,
 * these two use getToken, getA_id and getX_id from the params instead of UserUtils. Failures on
 * create and edit go to showErrorDialog, while the reads use showError.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.GatheringBean;
import com.eltevex.kdb.bean.params.CreateCheckParams;
import com.eltevex.kdb.bean.params.PayBillDetailsBean;
import com.eltevex.kdb.contract.PayBillEditContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import retrofit2.http.Body;

public class PayBillEditPresenterImpl extends BasePresenter<PayBillEditContract.MvpView>
        implements PayBillEditContract.MvpPresenter {
    /**
     * This is the same checkDetails read as on the details screen, but it pairs showLoading with
     * hideLoading, so the indicator is cleared on both success and error.
     */
    @Override
    public void payBillData(String checkId) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .checkDetails(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),checkId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<PayBillDetailsBean>() {
                    @Override
                    public void onSuccess(PayBillDetailsBean data) {
                        mView.hideLoading();
                        // The loading indicator is hidden before the bill is handed over.
                        mView.PayBillDetails(data);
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

    /**
     * Builds a create_check request from the params. Only the two time fields are transformed; the
     * rest are passed through in the endpoint's parameter order.
     */
    @Override
    public void createPayBill(CreateCheckParams createCheckParams) {
        // A new Gson is made on each call and is used only to turn the two time values into JSON
        // text.
        Gson gson = new Gson();

        // Whatever getDisabled_time returns, Gson writes it as one JSON string. For example, a
        // list of two entries goes out as a bracketed array in text, and null goes out as the text
        // null.
        String disabled_time = gson.toJson(createCheckParams.getDisabled_time());
        // The consume time is serialised the same way, so both time arguments reach the request as
        // strings.
        String consume_time = gson.toJson(createCheckParams.getConsume_time());

        mView.showLoading();
        // Arguments must follow create_check's parameter order. Apart from the two time strings,
        // each value, including effective_time and week_range, is passed exactly as the params
        // hold it.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .create_check(createCheckParams.getToken()
                        ,createCheckParams.getA_id()
                        ,createCheckParams.getX_id()
                        ,createCheckParams.getDis_num()
                        ,createCheckParams.getIs_effective()
                        ,createCheckParams.getEffective_time()
                        ,createCheckParams.getIs_disabled()
                        ,disabled_time
                        ,createCheckParams.getIs_consume()
                        ,consume_time
                        ,createCheckParams.getIs_week()
                        ,createCheckParams.getWeek_range()
                )
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data) {
                        mView.hideLoading();
                        // The reply body is not read; reaching onSuccess is what tells the view
                        // the bill was added.
                        mView.addSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.hideLoading();
                        // Write failures go to showErrorDialog, a different view method from the
                        // showError used by the reads.
                        mView.showErrorDialog(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });

    }

    /**
     * Works like createPayBill but goes through edit_check. That endpoint also takes getC_id to
     * name the bill being edited and ends with the constant "2".
     */
    @Override
    public void editPayBill(@Body CreateCheckParams createCheckParams) {
        mView.showLoading();
        Gson gson = new Gson();

        // The time values are serialised exactly as in createPayBill, so both endpoints receive
        // them in the same text form.
        String disabled_time = gson.toJson(createCheckParams.getDisabled_time());
        String consume_time = gson.toJson(createCheckParams.getConsume_time());

        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .edit_check(createCheckParams.getToken()
                        ,createCheckParams.getA_id()
                        ,createCheckParams.getX_id()
                        ,createCheckParams.getC_id()
                        ,createCheckParams.getDis_num()
                        ,createCheckParams.getIs_effective()
                        ,createCheckParams.getEffective_time()
                        ,createCheckParams.getIs_disabled()
                        ,disabled_time
                        ,createCheckParams.getIs_consume()
                        ,consume_time
                        ,createCheckParams.getIs_week()
                        ,createCheckParams.getWeek_range()
                        ,"2"
                )
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data) {
                        mView.hideLoading();
                        // On success the view's editPayBill is called instead of addSuccess, so
                        // the view can tell an edit from a create.
                        mView.editPayBill();
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.hideLoading();
                        // Edit failures share the dialog path used by create.
                        mView.showErrorDialog(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });

    }

    /**
     * This is the same account_group read as on the details screen, using the stored credentials
     * from UserUtils.
     */
    @Override
    public void gatGroup() {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .account_group(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<GatheringBean>() {
                    @Override
                    public void onSuccess(GatheringBean data) {
                        // The GatheringBean goes to the view's gathering, and failures go to
                        // showError, not to the dialog.
                        mView.gathering(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });

    }
}
