/*
 * Loads the list of spec names for a view. getClassify shows the loading indicator and requests
 * spec_list with the current time in seconds. It passes the list to getSpecListSuccess, or the
 * error to showError, and hides the indicator either way.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.SpecNameBean;
import com.eltevex.kdb.contract.GetSpecContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.TimeUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GetSpecPresenterImpl extends BasePresenter<GetSpecContract.MvpView> implements GetSpecContract.MvpPresenter {
    @Override
    public void getClassify() {
        mView.showLoading();
        // The only argument is the current time as whole seconds in a string; integer division
        // drops the milliseconds, so 12,345 ms becomes "12".
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.merchant.example/").builder(BaseApiService.class)
                .spec_list(TimeUtils.getNowMills()/1000+"")
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<List<SpecNameBean>>() {
                    @Override
                    public void onSuccess(List<SpecNameBean> specNameBeans) {
                        mView.hideLoading();
                        // The list goes to the view as parsed, with no filtering or sorting in
                        // this presenter.
                        mView.getSpecListSuccess(specNameBeans);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
