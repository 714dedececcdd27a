/*
 * Presenter for the income view: fetches payment records or hotel income, hands every successful
 * IncomeBean to the view's succeedViewData and every failure to showError. Requests are built from
 * the HttpUtils singleton with BaseApiService, pass through DefaultTransformer and register their
 * Disposable via addComposite from BasePresenter. No method here touches the loading indicator.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.IncomeBean;
import com.eltevex.kdb.contract.IncomeContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class IncomePresenterImpl extends BasePresenter<IncomeContract.IncomeView> implements IncomeContract.IncomePresenter {

    /**
     * 收支记录查询
     *
     * @param payType     为 null 时不带 payType 和 orderType 请求
     */
    @Override
    public void payments(String payType,String orderType, int page, String keyword) {
        // The null check picks between two payments overloads. With payType "1" the seven-argument
        // call sends both payType and orderType; with payType null the five-argument call runs and
        // orderType is ignored even when it is set.
        if (payType != null) {
            HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class)
                    .payments(UserUtils.getToken(),UserUtils.getBusId(), UserUtils.getXId(), payType, orderType,page, keyword)
                    .compose(new DefaultTransformer<>())
                    .subscribe(new RxSubscriber<IncomeBean>() {
                        @Override
                        public void onSuccess(IncomeBean bean) {
                            // Both branches and getHotelPayments report through this one view
                            // method, so the view must read the IncomeBean without knowing which
                            // request produced it.
                            mView.succeedViewData(bean);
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
        } else {
            HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class)
                    .payments(UserUtils.getToken(),UserUtils.getBusId(), UserUtils.getXId(),page, keyword)
                    .compose(new DefaultTransformer<>())
                    .subscribe(new RxSubscriber<IncomeBean>() {
                        @Override
                        public void onSuccess(IncomeBean bean) {
                            mView.succeedViewData(bean);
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

    //获取酒店收入方面的数据
    @Override
    public void getHotelPayments(String startTime, String endTime) {
        // Filters by a start and end time instead of type, page or keyword; the times are passed
        // through unchecked.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.example/").builder(BaseApiService.class)
                .getHoteIncome(UserUtils.getToken(),UserUtils.getBusId(), UserUtils.getXId(), startTime, endTime)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<IncomeBean>() {
                    @Override
                    public void onSuccess(IncomeBean bean) {
                        mView.succeedViewData(bean);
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
