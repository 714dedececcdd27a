/*
 * Loads the detail record for one item by its dish id and shows it, using the same client,
 * transformer and subscription pattern as the other presenters in this package.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.DishesDetailBean;
import com.eltevex.kdb.contract.ProductDetailContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for the detail page of one item, looked up by its dish id.
 */
public class ProductDetailPresenterImpl extends BasePresenter<ProductDetailContract.MvpView> implements ProductDetailContract.MvpPresenter {

    /**
     * Sends dishId after the token, business id and XId from UserUtils. The loading indicator is
     * shown before the request and hidden in both callbacks, ahead of showDetail or showError, so
     * it is cleared whichever way the request ends.
     */
    @Override
    public void getGoodsDetail(String dishId) {

        mView.showLoading();

        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://merchant.example/").builder(BaseApiService.class)
                .getDetails(UserUtils.getToken(),
                        UserUtils.getBusId(),
                        UserUtils.getXId(),
                        dishId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<DishesDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the presenter before any result can arrive.
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(DishesDetailBean dishesDetailBean) {
                        mView.hideLoading();
                        mView.showDetail(dishesDetailBean);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }
                });
    }

}
