/*
 * Presenter that sends a chosen industry value and reports the X id the server returns:
 * setIndustry shows loading and posts mData with the token and bus id from UserUtils. It then
 * hides loading and passes the x_id string to setPostSuccess, or the error to showError. The
 * Disposable is registered through addComposite.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.IndustryTypeContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class IndustryTypePresenterImpl extends BasePresenter<IndustryTypeContract.IndustryTypeView> implements IndustryTypeContract.IndustryTypePresenter {

    @Override
    public void setIndustry(String mData) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class)
                .getIndustry(UserUtils.getToken(), UserUtils.getBusId(), mData)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.hideLoading();
                        // This local mData shadows the method's mData parameter, so within
                        // onSuccess the name refers to the response element, not the value that
                        // was sent.
                        JsonElement mData = jsonObject.get("x_id");
                        // getAsString turns the JSON element into the plain string the view
                        // expects.
                        mView.setPostSuccess(mData.getAsString());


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
}
