/*
 * Loads the account data for the signed-in merchant and hands the raw JSON object to the view. The
 * request goes through the shared HTTP client with the token, business id and x id read from
 * UserUtils. It passes through DefaultTransformer and is answered on the RxSubscriber callbacks,
 * and its Disposable is registered through the base presenter's addComposite.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.MeAccountContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class MeAccountPresenterImpl extends BasePresenter<MeAccountContract.MvpView>
        implements MeAccountContract.MvpPresenter {


    @Override
    public void getData() {
        // Credentials are read from UserUtils each time getData runs, so a user change between
        // calls is picked up by the next request.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .getAccountData(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.setData(jsonObject);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is added to the presenter's composite instead of being
                        // left untracked.
                        addComposite(d);
                    }
                });
    }
}
