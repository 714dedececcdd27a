/*
 * Reads the current share ratio settings and changes them, reporting each step to the share view.
 * ShareRatio fetches a ShareRatioBean through shareTop and passes it to setData. changeShareRatio
 * sends the new type and ratio through shareRang and calls changeSuccess when the request
 * completes. Both show a loading indicator first, hide it in each callback, and need an attached
 * view in mView.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.ShareRatioBean;
import com.eltevex.kdb.contract.ShareRatioContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class ShareRatioPresenterImpl extends BasePresenter<ShareRatioContract.ShareView>
        implements ShareRatioContract.SharePresenter{
    /**
     * Takes no arguments: the user is identified only by the token, bus id and XId read from
     * UserUtils at call time.
     */
    @Override
    public void ShareRatio() {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/")
                .builder(BaseApiService.class)
                .shareTop(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId())
                .compose(new DefaultTransformer<ShareRatioBean>())
                .subscribe(new RxSubscriber<ShareRatioBean>() {
                    @Override
                    public void onSuccess(ShareRatioBean shareRatioBean) {
                        mView.hideLoading();
                        mView.setData(shareRatioBean);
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

    /**
     * type and ratio are sent as strings exactly as given. No range or format check happens
     * here, so validation must happen before this call.
     */
    @Override
    public void changeShareRatio(String type, String ratio) {
        // The indicator is hidden in both callbacks, so a failed change does not leave the view
        // stuck behind it.
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/")
                .builder(BaseApiService.class)
                .shareRang(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),type,ratio)
                .compose(new DefaultTransformer<JsonPrimitive>())
                .subscribe(new RxSubscriber<JsonPrimitive>() {
                    @Override
                    public void onSuccess(JsonPrimitive jsonPrimitive) {
                        mView.hideLoading();
                        // The JsonPrimitive body is ignored, and the view gets no updated
                        // ShareRatioBean from this path. Fresh values come only through ShareRatio
                        // and setData.
                        mView.changeSuccess();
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
