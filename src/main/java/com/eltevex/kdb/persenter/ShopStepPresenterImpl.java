/*
 * Reads the current store's setup progress and sends an edited alert text, driving the store
 * creation view. getStoreStatues fetches an EnterStatusBean through getStep and splits it into
 * four view updates: card number, progress, manager and a success flag. editAlert posts content
 * through mainEditDialog with no loading indicator and no view update on success. Both register
 * their subscription with addComposite.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.EnterStatusBean;
import com.eltevex.kdb.contract.ShopStepContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class ShopStepPresenterImpl extends BasePresenter<ShopStepContract.CreateShopView>
implements ShopStepContract.CreateShopPresenter{
    @Override
    public void getStoreStatues() {
        mView.showLoading();
        // getStep is called with the bus id alone; no token or XId is sent for this request.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/")
                .builder(BaseApiService.class)
                .getStep(UserUtils.getBusId())
                .compose(new DefaultTransformer<EnterStatusBean>())
                .subscribe(new RxSubscriber<EnterStatusBean>() {
                    @Override
                    public void onSuccess(EnterStatusBean enterStatusBean) {
                        mView.hideLoading();
                        // The nested parts of the bean are read directly, so getId() and
                        // getStatus() must be non-null in the response, or this callback throws
                        // before the remaining view updates run.
                        mView.setCard(enterStatusBean.getId().getCardNumber());
                        mView.setStoreStatues(enterStatusBean.getProgress());
                        mView.setManger(enterStatusBean.getManager());
                        // Any examine status other than 0 is reported as the string "true": 1 or 2
                        // give "true", and only 0 gives "false".
                        if (enterStatusBean.getStatus().getExamineStatus()!=0){
                            mView.setSuccess("true");
                        }else {
                            mView.setSuccess("false");
                        }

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

    @Override
    public void editAlert(String content) {

        // No showLoading is called, so the request runs without an indicator. Only an error
        // reaches the view, through showError.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/")
                .builder(BaseApiService.class)
                .mainEditDialog(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),content)
                .compose(new DefaultTransformer<JsonPrimitive>())
                .subscribe(new RxSubscriber<JsonPrimitive>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addComposite(disposable);
                    }

                    @Override
                    public void onSuccess(JsonPrimitive jsonPrimitive) {
                        // nothing to update on success
                    }
                });
    }
}
