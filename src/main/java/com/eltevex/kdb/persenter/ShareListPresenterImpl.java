/*
 * Loads one page of share records for the current user and gives the list to the view's adapter.
 * ShareListData shows a loading indicator, calls getShareList with the token, bus id, XId and page
 * number, and hides the indicator on both outcomes before calling setAdapter or showError.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.ShareBean;
import com.eltevex.kdb.contract.ShareListContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ShareListPresenterImpl extends BasePresenter<ShareListContract.ShareListView>
        implements ShareListContract.ShareListPresenter{
    /**
     * page goes to getShareList as an int, with no conversion to text. The received list is passed
     * straight to setAdapter, so how successive pages are combined is decided by the view.
     */
    @Override
    public void ShareListData(int page) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://backend.example/")
                .builder(BaseApiService.class)
                .getShareList(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),page)
                .compose(new DefaultTransformer<List<ShareBean>>())
                .subscribe(new RxSubscriber<List<ShareBean>>() {
                    @Override
                    public void onSuccess(List<ShareBean> shareBeans) {
                        mView.hideLoading();
                        mView.setAdapter(shareBeans);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addComposite(disposable);
                    }
                });
    }
}
