/*
 * Presenter for the room detail screen, with two getDetail overloads. The one-argument form loads
 * an online room's detail and passes it to the view. The two-argument form queries the center room
 * endpoint and only signals success. Both use the shared HttpUtils client and DefaultTransformer,
 * hide the loading indicator on success and on error, and register their Disposable with
 * addComposite.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.CenterlHomeDetailBean;
import com.eltevex.kdb.bean.RoomDetailBean;
import com.eltevex.kdb.contract.hotelcontract.RoomDetailContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class RoomDetailPresenterImpl extends BasePresenter<RoomDetailContract.MvpView> implements RoomDetailContract.MvpPresenter {
    @Override
    public void getDetail(String s) {
        mView.showLoading();
        // The one-argument overload calls online_room_detail with the room id after the session
        // values from UserUtils.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.hotel-backend.example/").builder(BaseApiService.class)
                .online_room_detail(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), s)
                .compose(new DefaultTransformer<RoomDetailBean>())
                .subscribe(new RxSubscriber<RoomDetailBean>() {
                    @Override
                    public void onSuccess(RoomDetailBean data) {
                        mView.hideLoading();
                        // The full RoomDetailBean reaches the view through roomDetail.
                        mView.roomDetail(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable s) {
                        addComposite(s);
                    }
                });
    }

    @Override
    public void getDetail(String id, String homeId) {
        mView.showLoading();
        // homeId is passed before id, the same argument order HouseTypePresenterImpl uses for
        // center_room_detail.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.hotel-backend.example/").builder(BaseApiService.class)
                .center_room_detail(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), homeId, id)
                .compose(new DefaultTransformer<CenterlHomeDetailBean>())
                .subscribe(new RxSubscriber<CenterlHomeDetailBean>() {
                    @Override
                    public void onSuccess(CenterlHomeDetailBean data) {
                        mView.hideLoading();
                        // The returned CenterlHomeDetailBean is not passed on; the view only gets
                        // the getDetailSuccess signal.
                        mView.getDetailSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable s) {
                        addComposite(s);
                    }
                });
    }
}
