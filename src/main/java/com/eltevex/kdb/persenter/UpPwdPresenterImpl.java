/*
 * Sends a new password and its repeat to update_pwd for the account identified by the UserUtils
 * token and IDs, and reports success through verifySucceed or failure through showError.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.UpPassWordContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class UpPwdPresenterImpl extends BasePresenter<UpPassWordContract.MvpView> implements UpPassWordContract.MvpPresenter {

    /**
     * newPassword and rePassword go to update_pwd in this order, after the token and IDs from
     * UserUtils. Swapping them changes which value fills each slot. Loading is hidden on success
     * and on error.
     */
    @Override
    public void updatePwd(String newPassword, String rePassword) {
        mView.showLoading();
        // Both passwords are sent as given, and nothing in this method compares them before the
        // request.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop.example/").builder(BaseApiService.class).update_pwd(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), newPassword, rePassword)
                .compose(new DefaultTransformer<JsonPrimitive>())
                .subscribe(new RxSubscriber<JsonPrimitive>() {
                    @Override
                    public void onSuccess(JsonPrimitive bean) {
                        // The JsonPrimitive reply is not read, so reaching onSuccess alone signals
                        // that the update went through.
                        mView.hideLoading();
                        mView.verifySucceed();
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is handed to addComposite from BasePresenter.
                        addComposite(d);
                    }
                });
    }
}
