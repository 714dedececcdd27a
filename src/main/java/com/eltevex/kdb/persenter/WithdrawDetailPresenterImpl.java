/*
 * Fetches a single detail record for a WithdrawDetailContract view. Both methods show loading,
 * then send the stored token, bus id and XId with the caller's id to a BaseApiService endpoint. On
 * success they pass the GatheringBean to setWithdraw; on failure they hide loading and call
 * showError. Each subscription's Disposable is handed to addComposite from BasePresenter.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.GatheringBean;
import com.eltevex.kdb.contract.WithdrawDetailContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class WithdrawDetailPresenterImpl extends BasePresenter<WithdrawDetailContract.MvpView> implements WithdrawDetailContract.MvpPresenter {

    @Override
    public void getDetail(String id, String charge) {
        mView.showLoading();
        // getDetail also forwards charge and uses the getWithdrawDetail endpoint.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.example/").builder(BaseApiService.class)
                .getWithdrawDetail(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),id,charge)
                .compose(new DefaultTransformer<GatheringBean>())
                .subscribe(new RxSubscriber<GatheringBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(GatheringBean s) {
                        mView.hideLoading();
                        // hideLoading comes first so the indicator is gone before the view renders
                        // the record.
                        mView.setWithdraw(s);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.hideLoading();
                        // Hiding loading before showError on both paths balances the showLoading
                        // issued at the start of the method.
                        mView.showError(t);
                    }
                });
    }

    @Override
    public void getHotelDetail(String id, String charge) {
        mView.showLoading();
        // getHotelWith is called with the id alone, and its result lands in the same setWithdraw
        // method as getDetail's.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.example/").builder(BaseApiService.class)
                .getHotelWith(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),id)
                .compose(new DefaultTransformer<GatheringBean>())
                .subscribe(new RxSubscriber<GatheringBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(GatheringBean s) {
                        mView.hideLoading();
                        mView.setWithdraw(s);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.hideLoading();
                        // Same error handling as getDetail: the indicator is cleared, then the
                        // ResponseThrowable is shown.
                        mView.showError(t);
                    }
                });
    }
}
