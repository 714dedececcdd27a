/*
 * Presenter for the hotel policy screen: getData loads the current policy into the view and
 * setPolicy sends edited values back. Both build a BaseApiService client from the shared HttpUtils
 * instance, pass the response through DefaultTransformer and report to the HousePolicyContract
 * view through an RxSubscriber. Each subscription's Disposable goes to addComposite. The two calls
 * are independent; setPolicy does not reload the data afterwards.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.bean.PolicyDataBean;
import com.eltevex.kdb.contract.hotelcontract.HousePolicyContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class HousepolicyPresenterImpl extends BasePresenter<HousePolicyContract.MvpView> implements HousePolicyContract.MvpPresenter {
    @Override
    public void getData() {
        mView.showLoading();
        // The policy is requested for the current session, using the token, bus id and x id read
        // from UserUtils at call time.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.hotel-backend.example/").builder(BaseApiService.class)
                .hotel_policy(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId())
                .compose(new DefaultTransformer<PolicyDataBean>())
                .subscribe(new RxSubscriber<PolicyDataBean>() {
                    @Override
                    public void onSuccess(PolicyDataBean data) {
                        mView.hideLoading();
                        // The view gets the PolicyDataBean as decoded and fills its fields from
                        // it.
                        mView.setData(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable s) {
                        addComposite(s);
                    }
                });
    }

    @Override
    public void setPolicy(Map<String, String> map) {
        // The caller's map is the full request: it is passed to hotel_policy_set as is, so any
        // session keys the server needs must already be in it.
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.hotel-backend.example/").builder(BaseApiService.class)
                .hotel_policy_set(map)
                .compose(new DefaultTransformer<HotelGetOrderBean>())
                .subscribe(new RxSubscriber<HotelGetOrderBean>() {
                    @Override
                    public void onSuccess(HotelGetOrderBean data) {
                        mView.hideLoading();
                        // The response body is not read; the view only learns that the save
                        // succeeded.
                        mView.setSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable s) {
                        addComposite(s);
                    }
                });
    }
}
