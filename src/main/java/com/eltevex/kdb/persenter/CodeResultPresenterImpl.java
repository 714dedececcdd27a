/*
 * Presenter that calls the backMoney endpoint for one id and reports the outcome to the view. It
 * shows loading and sends the token, bus id and XId from UserUtils along with the id. It then
 * hides loading on either outcome before calling backSuccess or showError.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.CodeResultContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class CodeResultPresenterImpl extends BasePresenter<CodeResultContract.MvpView> implements CodeResultContract.MvpPresenter {

    @Override
    public void backMoney(String id) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .backMoney(UserUtils.getToken() ,
                        UserUtils.getBusId() ,
                        UserUtils.getXId() ,
                        id)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    // The JsonObject body is ignored, and success is signalled only by backSuccess
                    // with no arguments.
                    @Override
                    public void onSuccess(JsonObject t) {
                        mView.hideLoading();
                        mView.backSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    // The Disposable is registered through addComposite when the subscription
                    // starts, before any result arrives.
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
