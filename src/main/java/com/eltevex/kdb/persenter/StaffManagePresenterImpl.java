/*
 * Loads the staff list for the current business and passes it to the view as a list of StaffBean.
 * The request uses the HttpUtils client, the token and business id from UserUtils, and
 * DefaultTransformer. Its Disposable is registered with addComposite on subscription.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.params.StaffBean;
import com.eltevex.kdb.contract.StaffManageContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class StaffManagePresenterImpl extends BasePresenter<StaffManageContract.MvpView> implements StaffManageContract.MvpPresenter {

    /**
     * Shows the loading view before requesting the staff endpoint. Success and error each make one
     * view call, and neither makes a separate call to hide the loading view.
     */
    @Override
    public void staffManage() {
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://shop-backend.example/")
                .builder(BaseApiService.class)
                .staff(UserUtils.getToken(),UserUtils.getBusId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<List<StaffBean>>() {
                    @Override
                    public void onSuccess(List<StaffBean> t) {
                        // The list goes to the view as received; an empty list is passed on like
                        // any other.
                        mView.staffManage(t);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
