/*
 * Sends a new password for the current user to the backend and tells the view whether it was
 * accepted. setPwd shows a loading indicator, calls set_passwoed on a BaseApiService proxy, and
 * hides the indicator before reporting setSucceed or showError.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.SetPassWordContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class SetPasswordImpl extends BasePresenter<SetPassWordContract.RegisterView> implements SetPassWordContract.RegisterPresenter{
    @Override
    public void setPwd(String pwd) {
        mView.showLoading();
        // Unlike most requests in this package, only the token and bus id go with the password and
        // no XId is sent. pwd is forwarded exactly as given.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/")
                .builder(BaseApiService.class)
                .set_passwoed(UserUtils.getToken(),UserUtils.getBusId(),pwd)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.hideLoading();
                        // The JsonObject reply is discarded; success is signalled by this callback
                        // alone.
                        mView.setSucceed();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addComposite(disposable);
                    }
                });

    }
}
