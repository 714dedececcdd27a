/*
 * Presenter that creates a new classification by name and reports the sort id the server assigns.
 * addClassify shows loading on mView and sends the token, bus id and XId from UserUtils with the
 * name through BaseApiService.add_list. On either outcome it hides loading, then calls AddClassify
 * or showError. The subscription's Disposable goes to the base presenter's addComposite.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.AddClassifyBean;
import com.eltevex.kdb.contract.AddClassifyContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class AddClassifyPresenterImpl extends BasePresenter<AddClassifyContract.MvpView> implements
        AddClassifyContract.MvpPresenter {

    @Override
    public void addClassify(String name) {
        mView.showLoading();
        // The three UserUtils values are read each time addClassify runs, so every request carries
        // whatever they hold at that moment.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop.example/").builder(BaseApiService.class)
                .add_list(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), name)
                .compose(new DefaultTransformer<AddClassifyBean>())
                .subscribe(new RxSubscriber<AddClassifyBean>() {
                    @Override
                    public void onSuccess(AddClassifyBean bean) {
                        mView.hideLoading();
                        // Only the sort id is passed on to the view, and the rest of
                        // AddClassifyBean is dropped.
                        mView.AddClassify(bean.getSort_id());
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
