/*
 * Loads finance figures for the finance details screen: a general detail keyed only by XId, a
 * hotel detail keyed by token, bus id and XId, and today's money. The two detail requests both
 * hand a FinanceMoney to setViewData, while today's money goes to getMoneySuccess, so the view
 * keeps the two kinds of result apart. Each subscription is registered through addComposite.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.FinanceMoney;
import com.eltevex.kdb.contract.FinanceDetailsContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class FinanceDetailsPresenterImpl extends BasePresenter<FinanceDetailsContract.FinanceDetailsView> implements FinanceDetailsContract.FinanceDetailsPresenter {
    /**
     * Runs without a loading indicator; apart from the data, only a failure reaches the view,
     * through showError.
     */
    @Override
    public void getFinanceDetails() {
        HttpUtils.getInstance()
                .getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .getFinanceDetail(UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<FinanceMoney>() {
                    // Receives the FinanceMoney payload, not an HttpResponse, and passes it to the
                    // view unchanged.
                    @Override
                    public void onSuccess(FinanceMoney jsonPrimitiveHttpResponse) {
                        mView.setViewData(jsonPrimitiveHttpResponse);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * Hotel counterpart of getFinanceDetails, sending the token and bus id as well as XId; like
     * it, it shows no loading indicator.
     */
    @Override
    public void getHotelFinanceDetails() {
        HttpUtils.getInstance()
                .getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .getHotelfinance(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<FinanceMoney>() {
                    @Override
                    public void onSuccess(FinanceMoney jsonPrimitiveHttpResponse) {
                        mView.setViewData(jsonPrimitiveHttpResponse);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * The only method here that shows a loading indicator; it hides it on both success and error
     * before passing on the result or the failure.
     */
    @Override
    public void getTodayMoney() {
        mView.showLoading();
        HttpUtils.getInstance()
                .getRetofitClinet()
                .setBaseUrl("https://merchant.example/")
                .builder(BaseApiService.class)
                .getTodayMoney(UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<FinanceMoney>() {
                    // The result goes to getMoneySuccess rather than setViewData, so today's
                    // figure does not go through the detail display path.
                    @Override
                    public void onSuccess(FinanceMoney financeMoney) {
                        mView.hideLoading();
                        mView.getMoneySuccess(financeMoney);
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
