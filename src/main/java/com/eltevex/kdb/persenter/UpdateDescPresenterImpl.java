/*
 * Submits new description text to updateDescription and reports the result to the MVP view through
 * upSuccess or showError, with a loading indicator shown while the request runs.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.UpdateDESContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class UpdateDescPresenterImpl extends BasePresenter<UpdateDESContract.MvpView> implements UpdateDESContract.MvpPresenter {

    /**
     * desc is sent unchanged, after the token and IDs from UserUtils. Loading is hidden on both
     * outcomes before the view is told the result.
     */
    @Override
    public void up(String desc) {
        mView.showLoading();
        // No length or emptiness check is made, so an empty desc is sent as is.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop.example/").builder(BaseApiService.class).updateDescription(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),desc)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject bean) {
                        mView.hideLoading();
                        mView.upSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable with addComposite from BasePresenter is the
                        // only bookkeeping this presenter does.
                        addComposite(d);
                    }
                });
    }
}
