/*
 * Checks and redeems a voucher for the current shop and creates an order, passing the server's
 * results on to the view. isTrueVoucher and postTrue both read contract_time and business_type
 * from the response and pass them to jumpToMenu. isTrueVoucher calls isOpen with no loading state,
 * and postTrue calls Open with showLoadingView. orderCreate sends only the token and XId and
 * returns the order id and pay amount through createSuccess. All three register their Disposable
 * with addComposite and report failures with showError.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.AnalyzeMangerContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class AnazeMangerPresenterImpl extends BasePresenter<AnalyzeMangerContract.MvpView> implements AnalyzeMangerContract.analyzeMangerContract {

    /**
     * Shows no loading indicator; on success the view goes straight to jumpToMenu.
     */
    @Override
    public void isTrueVoucher(String voucher) {
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.merchant-api.example/").builder(BaseApiService.class)
                .isOpen(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), voucher)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        String Object = jsonObject.get("contract_time").toString();
                        String busab = jsonObject.get("business_type").toString();
                        // A one-character text would make substring(1, 0) throw, so a "1" is
                        // appended first. For example, 5 becomes "51", and substring(1, 1) then
                        // yields an empty string.
                        if (Object.length() == 1) {

                            Object += 1;
                        }

                        // toString() keeps the JSON quotes; strip them
                        mView.jumpToMenu(Object.substring(1, Object.length() - 1), busab.substring(1, busab.length() - 1));
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                    }

                });
    }

    @Override
    public void postTrue(String voucher) {
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.merchant-api.example/").builder(BaseApiService.class)
                .Open(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), voucher)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        // No length guard runs here, unlike in isTrueVoucher, so both fields must
                        // arrive as text of at least two characters for substring(1, length - 1)
                        // to succeed.
                        String Object = jsonObject.get("contract_time").toString();
                        String busab = jsonObject.get("business_type").toString();
                        mView.hideLoading();
                        mView.jumpToMenu(Object.substring(1, Object.length() - 1), busab.substring(1, busab.length() - 1));

                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void orderCreate() {
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.merchant-api.example/").builder(BaseApiService.class)
                .order_create(UserUtils.getToken(), UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.hideLoading();
                        // getAsString accepts either a JSON string or a number, so order_id and
                        // pay_amount reach the view as text in both cases. A missing key makes get
                        // return null and throws.
                        mView.createSuccess(jsonObject.get("order_id").getAsString(), jsonObject.get("pay_amount").getAsString());
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                        mView.hideLoading();
                    }
                });
    }
}
