/*
 * Presenter that loads account flow records through BaseApiService and hands the list to its view.
 * Each method shows the loading indicator and builds a service for the fixed base URL. It then
 * calls an endpoint with identifiers from UserUtils, applies DefaultTransformer and subscribes.
 * The Disposable goes to addComposite, and both outcomes hide the indicator before passing
 * bean.getList() or the ResponseThrowable to the view.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.FlowingBean;
import com.eltevex.kdb.contract.AccountFlowContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class AccountFlowPResenterImpl extends BasePresenter<AccountFlowContract.MvpView> implements AccountFlowContract.MvpPresenter {
    //酒店账户流水
    @Override
    public void getHotelFlow(String startTime, String endTime) {
        mView.showLoading();
        // Sends the token, getBusId() and getXId() from UserUtils along with the start and end
        // times to the hotel flow endpoint.
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://store.shop.example/")
                .builder(BaseApiService.class)
                .getHotelAcountWate(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), startTime, endTime)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<FlowingBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }


                    @Override
                    public void onSuccess(FlowingBean bean) {
                        mView.hideLoading();
                        mView.setFlow(bean.getList());
                    }


                    @Override
                    protected void onError(ResponseThrowable ex) {
                        // Failures arrive as ResponseThrowable, so the view receives the integer
                        // code along with the cause.
                        mView.hideLoading();
                        mView.showError(ex);
                    }
                });
    }

    /**
     * Fetches one page of flow records filtered by type and orderType; unlike getHotelFlow, it
     * sends only getXId() and not the token or getBusId().
     */
    @Override
    public void getFlow(String startTime, String endTime, int page, String type, String orderType) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://store.shop.example/")
                .builder(BaseApiService.class)
                .getFlowAll(UserUtils.getXId(), startTime, endTime, page, type, orderType)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<FlowingBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }


                    @Override
                    public void onSuccess(FlowingBean bean) {
                        mView.hideLoading();
                        // Only the list inside the bean reaches the view.
                        mView.setFlow(bean.getList());

                    }


                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }
                });
    }

    /**
     * Chooses between two getFlowRec overloads. An empty startTime sends only the user identifiers
     * and the page, with neither date included, while any other startTime sends both dates. A null
     * startTime throws NullPointerException at equals, after the loading indicator is already
     * showing.
     */
    @Override
    public void getFlowRec(String startTime, String endTime, int page) {
        mView.showLoading();
        if (startTime.equals("")) {

            // Example: startTime "" with page 2 calls getFlowRec(token, busId, xId, 2), and
            // endTime is ignored in this branch.
            HttpUtils.getInstance().getRetofitClinet()
                    .setBaseUrl("https://store.shop.example/")
                    .builder(BaseApiService.class)
                    .getFlowRec(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), page)
                    .compose(new DefaultTransformer<>())
                    .subscribe(new RxSubscriber<FlowingBean>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            addComposite(d);
                        }


                        @Override
                        public void onSuccess(FlowingBean bean) {
                            mView.hideLoading();
                            mView.setFlow(bean.getList());
                        }


                        @Override
                        protected void onError(ResponseThrowable ex) {
                            mView.hideLoading();
                            mView.showError(ex);
                        }
                    });
        } else {
            // endTime is passed exactly as given here, even when it is empty.
            HttpUtils.getInstance().getRetofitClinet()
                    .setBaseUrl("https://store.shop.example/")
                    .builder(BaseApiService.class)
                    .getFlowRec(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), startTime, endTime, page)
                    .compose(new DefaultTransformer<>())
                    .subscribe(new RxSubscriber<FlowingBean>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            addComposite(d);
                        }


                        @Override
                        public void onSuccess(FlowingBean bean) {
                            mView.hideLoading();
                            mView.setFlow(bean.getList());
                        }


                        @Override
                        protected void onError(ResponseThrowable ex) {
                            mView.hideLoading();
                            mView.showError(ex);
                        }
                    });
        }

    }

}
