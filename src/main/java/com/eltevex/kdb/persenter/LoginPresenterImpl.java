/*
 * Presenter for the login screen with three requests: password login, login by mobile number and
 * code, and sending a text-message code. Each shows loading, builds a BaseApiService from the
 * HttpUtils singleton, passes through DefaultTransformer and registers its Disposable via
 * addComposite. On either outcome it hides loading before calling the view. None of them sends a
 * token or reads UserUtils.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.LoginBean;
import com.eltevex.kdb.contract.LoginContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class LoginPresenterImpl extends BasePresenter<LoginContract.LoginView> implements LoginContract.LoginPresenter {

    @Override
    public void login(String account, String password) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class)
                .login(account, password)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        mView.hideLoading();
                        // The LoginBean is handed over whole; this presenter stores nothing from
                        // it.
                        mView.succeedData(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    @Override
    public void loginMobile(String mobile, String code) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class)
                .mobile_login(mobile, code)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        mView.hideLoading();
                        mView.succeedData(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    @Override
    public void sendMsM(String phone) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class)
                .sendsms(phone)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject taskBean) {
                        // The response body is ignored; codeSucceed carries no data, only the fact
                        // that the request succeeded.
                        mView.hideLoading();
                        mView.codeSucceed();
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        // A failed send reaches showError, so the view learns of it only through
                        // the ResponseThrowable.
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
