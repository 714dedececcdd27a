/*
 * Manages the quick-reply phrase list and replies for the view behind QuickReplyContract. It
 * fetches the phrases, deletes one by guid and posts a reply to a comment, each with a plain and a
 * hotel endpoint. Every call builds a BaseApiService client against the same fixed base URL, sends
 * the UserUtils token, business id and XId first, and registers its subscription through
 * addComposite. Unlike the praise presenter, every failure here, including a failed reply, is
 * reported through showError. Each callback calls hideLoading before it notifies the view.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.PraiseBean;
import com.eltevex.kdb.bean.QuickData;
import com.eltevex.kdb.contract.QuickReplyContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class QuickReplyPresenterImpl extends BasePresenter<QuickReplyContract.MvpView> implements QuickReplyContract.MvpPresenter {
    /**
     * Shows loading, then passes the phrase list to getSuccess or the error to showError.
     * hideLoading runs first on both paths.
     */
    @Override
    public void getQuick() {

        mView.showLoading();

        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://merchant.example/").builder(BaseApiService.class)
                .quickReply(UserUtils.getToken(),
                        UserUtils.getBusId(),
                        UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<List<QuickData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(List<QuickData> quickData) {
                        mView.hideLoading();
                        mView.getSuccess(quickData);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }
                });

    }

    /**
     * Same as getQuick, but against hotel_quickReply. Both methods feed the same getSuccess
     * callback, so the view receives one list type whichever endpoint is used.
     */
    @Override
    public void getHotelQuick() {

        mView.showLoading();

        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://merchant.example/").builder(BaseApiService.class)
                .hotel_quickReply(UserUtils.getToken(),
                        UserUtils.getBusId(),
                        UserUtils.getXId())
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<List<QuickData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(List<QuickData> quickData) {
                        mView.hideLoading();
                        mView.getSuccess(quickData);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }
                });
    }

    /**
     * Deletes the phrase with the given guid. The JsonPrimitive response is not read, so success
     * only means the call completed without error. delSuccess carries no data, and no updated list
     * is returned after a delete.
     */
    @Override
    public void delQuick(String guid) {
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://merchant.example/").builder(BaseApiService.class)
                .delQuick(UserUtils.getToken(),
                        UserUtils.getBusId(),
                        UserUtils.getXId(),
                        guid)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonPrimitive>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonPrimitive jsonPrimitive) {
                        mView.hideLoading();
                        mView.delSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }
                });
    }

    /**
     * Hotel delete. The response is read as JsonObject but never used, so only success or
     * failure matters.
     */
    @Override
    public void delHotelQuick(String guid) {
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://merchant.example/").builder(BaseApiService.class)
                .hotel_delQuick(UserUtils.getToken(),
                        UserUtils.getBusId(),
                        UserUtils.getXId(),
                        guid)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonObject jsonPrimitive) {
                        mView.hideLoading();
                        // Uses the same delSuccess callback as delQuick, so the view handles plain
                        // and hotel deletes alike.
                        mView.delSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }
                });
    }

    /**
     * Posts text as a reply to commentId, the same request PraisePresenterImpl sends. Here,
     * though, a failure goes to showError rather than to a reply-specific callback.
     */
    @Override
    public void replay(String text, String commentId) {

        mView.showLoading();

        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://merchant.example/").builder(BaseApiService.class)
                .replay(UserUtils.getToken(),
                        UserUtils.getBusId(),
                        UserUtils.getXId(),
                        text,
                        commentId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<JsonPrimitive>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonPrimitive jsonPrimitive) {
                        mView.hideLoading();
                        mView.replaySuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }
                });
    }

    /**
     * Hotel reply. The PraiseBean response is ignored, and both the plain and hotel replies end in
     * replaySuccess.
     */
    @Override
    public void hotelReplay(String text, String commentId) {

        mView.showLoading();

        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://merchant.example/").builder(BaseApiService.class)
                .hotel_replay(UserUtils.getToken(),
                        UserUtils.getBusId(),
                        UserUtils.getXId(),
                        text,
                        commentId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<PraiseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(PraiseBean jsonPrimitive) {
                        mView.hideLoading();
                        mView.replaySuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }
                });

    }


}
