/*
 * Presenter for the room library list: roomLibrary fetches the rooms of the current session and
 * hands them to the MyRoomLibraryContract view. The request goes through the shared HttpUtils
 * client and DefaultTransformer into an RxSubscriber. Its Disposable is registered with
 * addComposite.
 */
package com.eltevex.kdb.persenter.hotelpresenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.RoomLibraryBean;
import com.eltevex.kdb.contract.hotelcontract.MyRoomLibraryContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class MyRoomLibraryPresenterImpl extends BasePresenter<MyRoomLibraryContract.MvpView> implements MyRoomLibraryContract.MvpPresenter {
    @Override
    public void roomLibrary() {
        // This view uses the showLoadingView/hideLoadingView pair; both callbacks hide it, so it
        // is cleared on success and on error.
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.hotel-backend.example/").builder(BaseApiService.class)
                .my_room(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId())
                .compose(new DefaultTransformer<RoomLibraryBean>())
                .subscribe(new RxSubscriber<RoomLibraryBean>() {
                    @Override
                    public void onSuccess(RoomLibraryBean data) {
                        mView.hideLoadingView();
                        // The room list is delivered through comboLibrary, which takes the whole
                        // RoomLibraryBean.
                        mView.comboLibrary(data);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoadingView();
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable s) {
                        addComposite(s);
                    }
                });
    }
}
