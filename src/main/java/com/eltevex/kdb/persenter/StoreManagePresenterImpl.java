/*
 * Loads store information for the current business and XId and fills the view with the returned
 * StoreManageBean. The request uses the HttpUtils client and DefaultTransformer, and its
 * Disposable is registered with addComposite. Loading is shown before the request and hidden on
 * both outcomes.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.StoreManageBean;
import com.eltevex.kdb.contract.StoreManageContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class StoreManagePresenterImpl extends BasePresenter<StoreManageContract.MvpView>
        implements StoreManageContract.MvpPresenter {

    /**
     * Requests store_info after showing the loading indicator, which both callbacks later hide.
     */
    @Override
    public void storeManage() {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://shop-backend.example/")
                .builder(BaseApiService.class)
                .store_info(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<StoreManageBean>() {
                    @Override
                    public void onSuccess(StoreManageBean t) {
                        // The view is filled before hideLoading runs, the reverse of the order
                        // used on the error path.
                        mView.FillViewData(t);
                        mView.hideLoading();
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
