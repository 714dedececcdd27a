/*
 * Fetches the group list in one call with no loading indicator; success hands the
 * List<GroupListBean> straight to getSuccess and failure goes to showError.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.GroupListBean;
import com.eltevex.kdb.contract.GroupListContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GroupListPresenterImpl extends BasePresenter<GroupListContract.MvpView> implements GroupListContract.MvpPresenter {
    @Override
    public void getList() {
        // Only the UserUtils getXId value is sent, with no token or bus id, unlike the other
        // requests in these presenters.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.merchant.example/").builder(BaseApiService.class)
                .getGroupList(UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<List<GroupListBean>>() {
                    @Override
                    public void onSuccess(List<GroupListBean> bean) {
                        // The list goes to the view unchanged, so an empty reply reaches
                        // getSuccess as an empty list rather than as an error.
                        mView.getSuccess(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.showError(ex);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
