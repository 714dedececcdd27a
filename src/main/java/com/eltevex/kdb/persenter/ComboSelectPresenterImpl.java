package com.eltevex.kdb.persenter;

import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.contract.ComboSelectContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter that adds the selected dish ids to a shop category.
 */
public class ComboSelectPresenterImpl extends BasePresenter<ComboSelectContract.MvpView> implements ComboSelectContract.MvpPresenter {

    /**
     * dishIds is handed to add_combo as a whole list; how it is encoded in the request is set by
     * the BaseApiService declaration. Success ignores the JsonPrimitive response and calls
     * addSuccess. Both paths hide the loading view first.
     */
    @Override
    public void addCombo(String sortId , List<String> dishIds) {
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .add_combo(UserUtils.getToken() , UserUtils.getBusId() ,UserUtils.getXId(), sortId , dishIds)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonPrimitive>() {
                    @Override
                    public void onSuccess(JsonPrimitive t) {
                        mView.hideLoadingView();
                        mView.addSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoadingView();
                        mView.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
