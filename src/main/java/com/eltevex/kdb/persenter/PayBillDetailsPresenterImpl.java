/*
 * Backs the bill details screen with two independent reads. payBillData fetches one bill by
 * checkId, and gatGroup fetches the account group data for the current merchant. Both show the
 * loading view, send the stored token, business id and x id through the shared client and
 * DefaultTransformer, and route the result to a view method or to showError. Their disposables are
 * registered through addComposite. Neither call depends on the other, so they can be issued in
 * either order.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.GatheringBean;
import com.eltevex.kdb.bean.params.PayBillDetailsBean;
import com.eltevex.kdb.contract.PayBillDetailsContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class PayBillDetailsPresenterImpl extends BasePresenter<PayBillDetailsContract.MvpView>
        implements PayBillDetailsContract.MvpPresenter {


    /**
     * The checkId goes to checkDetails, and the reply is parsed as PayBillDetailsBean, the same
     * type the edit presenter loads for a bill.
     */
    @Override
    public void payBillData(String checkId) {
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .checkDetails(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),checkId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<PayBillDetailsBean>() {
                    @Override
                    public void onSuccess(PayBillDetailsBean data) {
                        // The parsed bill goes to the view's PayBillDetails as it arrived.
                        mView.PayBillDetails(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });

    }

    /**
     * Needs nothing beyond the stored credentials; the reply is parsed as GatheringBean.
     */
    @Override
    public void gatGroup() {
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .account_group(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<GatheringBean>() {
                    @Override
                    public void onSuccess(GatheringBean data) {
                        // The group data reaches the view through gathering, and failures take the
                        // shared showError path.
                        mView.gathering(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showError(t);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });

    }
}
