/*
 * Fetches the store's albums for the management screen and hands their data to the view.
 * storePhotoManage shows a loading indicator. It then requests the album list from the store base
 * URL with the UserUtils token, bus id and x id, and passes the disposable to addComposite.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.StorePhotoManageBean;
import com.eltevex.kdb.contract.StorePhotoManageContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class StorePhotoManagePresenterImpl extends BasePresenter<StorePhotoManageContract.MvpView> implements  StorePhotoManageContract.MvpPresenter {
    @Override
    public void storePhotoManage() {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.kdb.example/").builder(BaseApiService.class).atlas(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId())
                .compose(new DefaultTransformer<>()).subscribe(new RxSubscriber<StorePhotoManageBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addComposite(d);
            }

            @Override
            public void onSuccess(StorePhotoManageBean o) {
                mView.hideLoading();
                // Only getAlbumData() of the response reaches fillViewData. Success and failure
                // both clear the loading indicator before calling the view.
                mView.fillViewData(o.getAlbumData());
            }

            @Override
            protected void onError(ResponseThrowable e) {
                mView.hideLoading();
                mView.showError(e);
            }
        });
    }
}
