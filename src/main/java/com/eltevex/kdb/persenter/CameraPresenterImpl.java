/*
 * Sends a code string to the importVerify endpoint together with the stored token, business id and
 * XId. The server's JsonObject reply goes to the view's verifySucceed, and a failure goes to
 * showError.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.CamerContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class CameraPresenterImpl extends BasePresenter<CamerContract.MvpView> implements CamerContract.MvpPresenter
{
    @Override
    public void verifyImport(String  code) {
        // No loading state is shown for this request.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/").builder(BaseApiService.class)
                .
                importVerify(UserUtils.getToken(),
                        UserUtils.getBusId(),
                        UserUtils.getXId(),
                        code)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject bean) {
                        // The raw JsonObject is handed to the view without being inspected, so
                        // reading its fields is left to verifySucceed.
                        mView.verifySucceed(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base presenter through addComposite,
                        // as each request in these presenters does.
                        addComposite(d);
                    }
                });
    }
}
