package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.AddClassifyContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class AddClassifyPresenterImpl extends BasePresenter<AddClassifyContract.MvpView> implements
        AddClassifyContract.MvpPresenter {

    @Override
    public void addClassify(String name) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.shop.example/").builder(BaseApiService.class)
                .add_list(UserUtils.getToken(), UserUtils.getBusId(), UserUtils.getXId(), name)
                .compose(new DefaultTransformer<JSONObject>())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        mView.hideLoading();
                        // If "sort_id" is missing or unreadable, the exception is only printed.
                        // The view never receives AddClassify, yet loading has already been hidden
                        // above.
                        try {
                            mView.AddClassify(jsonObject.getString("sort_id"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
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
