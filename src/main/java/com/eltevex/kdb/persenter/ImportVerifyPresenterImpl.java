/*
 * Checks a code number in two variants. verifyImport calls importVerify and passes the raw
 * JsonObject to verifySucceed. verifyImportHotel calls check_code and passes a parsed
 * HotelVerifyCodeBean to verifySucceedHotel. Both show the loading indicator first, hide it on
 * either reply, send failures to showError and register the Disposable with addComposite.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.HotelVerifyCodeBean;
import com.eltevex.kdb.contract.ImportVerifyContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class ImportVerifyPresenterImpl extends BasePresenter<ImportVerifyContract.MvpView> implements ImportVerifyContract.MvpPresenter {
    /**
     * num is sent as given along with the UserUtils values; no trimming or format check happens
     * here, so an empty string goes to the server unchanged.
     */
    @Override
    public void verifyImport(String num) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.merchant.example/").builder(BaseApiService.class)
                .importVerify(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),num)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        mView.hideLoading();
                        // The JsonObject is passed on without inspection, so reading its fields is
                        // left to the view.
                        mView.verifySucceed(jsonObject);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });

    }

    /**
     * Same flow as verifyImport but against check_code with a typed reply; the caller chooses
     * which of the two applies.
     */
    @Override
    public void verifyImportHotel(String num) {
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://api.merchant.example/").builder(BaseApiService.class)
                .check_code(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId(),num)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<HotelVerifyCodeBean>() {
                    @Override
                    public void onSuccess(HotelVerifyCodeBean bean) {
                        mView.hideLoading();
                        // The bean is handed over only after the indicator is hidden, matching the
                        // error path.
                        mView.verifySucceedHotel(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable ex) {
                        mView.hideLoading();
                        mView.showError(ex);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }
}
