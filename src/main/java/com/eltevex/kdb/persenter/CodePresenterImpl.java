/*
 * Presenter for a code screen: getCodeAndDRule fetches the code and rule data for an id, and
 * verifyImport submits a code through importCode. Both show loading and call BaseApiService
 * through the shared HttpUtils client with the token, bus id and XId from UserUtils. Both hide
 * loading in the success and error callbacks before reporting to mView.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.CodeAndRuleBean;
import com.eltevex.kdb.contract.CodeContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class CodePresenterImpl extends BasePresenter<CodeContract.MvpView> implements CodeContract.MvpPresenter {
    /**
     * 获取卡密码和规则
     */
    @Override
    public void getCodeAndDRule(String id) {
        // The request passes the id plus a fixed literal "1" as the final argument, and the parsed
        // CodeAndRuleBean is handed unchanged to setData.
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .getCodeAndRule(UserUtils.getToken() ,
                        UserUtils.getBusId() ,
                        UserUtils.getXId() ,
                        id ,
                        "1")
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<CodeAndRuleBean>() {
                    @Override
                    public void onSuccess(CodeAndRuleBean t) {
                        mView.hideLoading();
                        mView.setData(t);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.hideLoading();
                        mView.showError(e);
                    }

                    // The Disposable is given to addComposite as soon as the subscription starts,
                    // before any result or error.
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }
                });
    }

    /**
     * 核销
     */
    @Override
    public void verifyImport(String code) {
        // The code goes to importCode unchanged. The raw JsonObject reply is passed to
        // verifySucceed, so reading its fields is left to the view.
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet()
                .setBaseUrl("https://api.example/")
                .builder(BaseApiService.class)
                .importCode(UserUtils.getToken() ,
                        UserUtils.getBusId() ,
                        UserUtils.getXId() ,
                        code)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject t) {
                        mView.hideLoading();
                        mView.verifySucceed(t);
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
