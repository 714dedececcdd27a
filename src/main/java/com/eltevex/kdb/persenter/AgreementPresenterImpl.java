/*
 * Drives a signing flow with three calls: submitting the signed agreement, requesting a
 * verification code by phone, and looking up a bank name from card and identity details. The first
 * two go to the store host and the bank lookup goes to a separate base host. Submission and bank
 * lookup show loading and report through successSubmit or setBankName, and bank failures go to
 * showBankError instead of showError. The code request shows no loading and confirms success with
 * a short toast.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.BankAddressBean;
import com.eltevex.kdb.contract.AgreementContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AgreementPresenterImpl extends BasePresenter<AgreementContract.AgreementView> implements AgreementContract.AgreementPresenter {
    /**
     * params is passed to enterProtocol unchanged, so the caller must assemble every field the
     * endpoint needs. On success, successSubmit runs before hideLoading.
     */
    @Override
    public void submitSign(Map<String, String> params) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.merchant-api.example/").builder(BaseApiService.class)
                .enterProtocol(params)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.successSubmit();
                        mView.hideLoading();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }
                });
    }

    /**
     * The response body is never read; a short toast is the only success feedback, and failures go
     * to the general showError.
     */
    @Override
    public void getBankCode(String mobile) {
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.merchant-api.example/").builder(BaseApiService.class)
                .getBankCode(mobile)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.hideLoading();
                        ToastUtils.showShort("验证码发送成功");
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                    }
                });
    }

    /**
     * All four values go to getBankStatus, but only getBankName of the returned bean is used.
     * Errors are sent to showBankError, which lets the view treat a failed card lookup separately
     * from other errors.
     */
    @Override
    public void getBank(String phone, String accountName, String cardNo, String certId) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://base.merchant-api.example/").builder(BaseApiService.class)
                .getBankStatus(phone, accountName, cardNo, certId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<BankAddressBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(BankAddressBean bean) {
                        mView.hideLoading();
                        mView.setBankName(bean.getBankName());
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showBankError(e);
                    }
                });
    }
}
