/*
 * Fetches one page of a product list for a given id, sending the stored shop type and XId with it.
 * The list inside the reply goes to the view's getSuccess, and a failure goes to showError.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.TwoProBean;
import com.eltevex.kdb.contract.ChooseListContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class ChooseListPresenterImpl extends BasePresenter<ChooseListContract.MvpView>
        implements ChooseListContract.MvpPresenter {
    /**
     * The caller gives the page as a string, while the page size is fixed in the request.
     */
    @Override
    public void getList(String id, String page) {
        // The fixed page size 20 is sent as a String, made by concatenation, because getProList
        // takes the size in that form.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/").builder(BaseApiService.class)
                .getProList(
                        id,
                        UserUtils.getShopType(),
                        UserUtils.getXId(),
                        page,
                        20 + "")
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<TwoProBean>() {
                    @Override
                    public void onSuccess(TwoProBean bean) {
                        mView.hideLoading();
                        // Only the list inside TwoProBean reaches the view through getSuccess.
                        mView.getSuccess(bean.getList());
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes to addComposite on the base presenter.
                        addComposite(d);
                    }
                });
    }
}
