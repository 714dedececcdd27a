/*
 * Presenter for a combo library screen: it loads combo data in two ways and deletes a combo by id.
 * comboLibrary and groupComboLibrary call different endpoints, shopCartBase and dishesStoreHouse,
 * both with the literal "1" as the third argument. Both return a DishesBean to the same
 * mView.comboLibrary callback. Every method uses showLoadingView and hideLoadingView, hiding on
 * success and on error, and hands each Disposable to addComposite.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.DishesBean;
import com.eltevex.kdb.contract.ComboLibraryContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class ComboLibraryPresenterImpl extends BasePresenter<ComboLibraryContract.MvpView> implements ComboLibraryContract.MvpPresenter {
    /**
     * 获取套餐库
     */
    @Override
    public void comboLibrary() {
        // Reads from shopCartBase. Its argument order differs from most endpoints here: token, bus
        // id, then "1", then XId.
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .shopCartBase(UserUtils.getToken() , UserUtils.getBusId() , "1" , UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<DishesBean>() {
                    @Override
                    public void onSuccess(DishesBean t) {
                        mView.hideLoadingView();
                        mView.comboLibrary(t);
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


    /**
     * 获取套餐分组库
     */
    @Override
    public void groupComboLibrary() {
        // Same flow and callback as comboLibrary with only the endpoint changed, so the view
        // receives the result through comboLibrary whichever method was called.
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .dishesStoreHouse(UserUtils.getToken() , UserUtils.getBusId() ,"1", UserUtils.getXId())   //套餐类型
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<DishesBean>() {
                    @Override
                    public void onSuccess(DishesBean t) {
                        mView.hideLoadingView();
                        mView.comboLibrary(t);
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

    @Override
    public void delCombo(String id) {
        // Deletion uses the full-screen loading view rather than showLoading. The JsonPrimitive
        // reply is discarded and delSuccess is called with no data, so any refresh of the list is
        // up to the view.
        mView.showLoadingView();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .del_combo(UserUtils.getToken() , UserUtils.getBusId() ,UserUtils.getXId(), id)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonPrimitive>() {
                    @Override
                    public void onSuccess(JsonPrimitive t) {
                        mView.hideLoadingView();
                        mView.delSuccess();
                    }

                    // Errors arrive as ResponseThrowable and go to showError only after the
                    // loading view is hidden, so the loading view does not stay up after a failed
                    // delete.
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
