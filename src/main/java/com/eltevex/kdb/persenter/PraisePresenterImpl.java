/*
 * Loads comment pages, posts replies to comments and fetches quick-reply phrases for the view
 * behind PraiseContract. Each method builds a BaseApiService client against one fixed base URL and
 * subscribes to a single request. Every pipeline runs the call through DefaultTransformer, passes
 * its Disposable to addComposite in onSubscribe, and forwards either the result or the
 * ResponseThrowable to mView. The plain and hotel methods form pairs that differ in the endpoint
 * called and, for comment lists, in argument order. The initial-load and reply methods wrap the
 * request in showLoading and hideLoading; the refresh and quick-reply methods leave the loading
 * indicator alone.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.PraiseBean;
import com.eltevex.kdb.bean.QuickData;
import com.eltevex.kdb.contract.PraiseContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter for the comment list, replies to comments and quick-reply phrases, with a separate
 * hotel endpoint for each. Every request sends the session token, business id and XId from
 * UserUtils ahead of its own arguments.
 */
public class PraisePresenterImpl extends BasePresenter<PraiseContract.MvpView> implements PraiseContract.MvpPresenter {

    /**
     * Requests one page of comments filtered by typeId and tagId, which go to get_comment in that
     * order after the three UserUtils values. showLoading runs before the request is built. Both
     * the success and error callbacks call hideLoading first, so the indicator is cleared on
     * either outcome before the page or the error reaches the view.
     */
    @Override
    public void praiseData(String page, String typeId, String tagId) {

        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://merchant.example/").builder(BaseApiService.class)
                .get_comment(UserUtils.getToken(),
                        UserUtils.getBusId(),
                        UserUtils.getXId(),
                        page,
                        typeId,
                        tagId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<PraiseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable goes to BasePresenter.addComposite as soon as the
                        // subscription starts, before any result can arrive. Every subscriber in
                        // these presenters does the same.
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(PraiseBean praiseBeans) {
                        mView.hideLoading();
                        // The whole PraiseBean is handed to the view unchanged. The presenter has
                        // no fields, so it keeps no paging state between calls.
                        mView.adapterData(praiseBeans);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }
                });
    }

    /**
     * Sends the same request as praiseData, with the same argument order. It never calls
     * showLoading or hideLoading, so only adapterData or showError reach the view.
     */
    @Override
    public void praiseRefreshData(String page, String typeId, String tagId) {
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://merchant.example/").builder(BaseApiService.class)
                .get_comment(UserUtils.getToken(),
                        UserUtils.getBusId(),
                        UserUtils.getXId(),
                        page,
                        typeId,
                        tagId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<PraiseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(PraiseBean praiseBeans) {
                        mView.adapterData(praiseBeans);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showError(throwable);
                    }
                });
    }

    /**
     * Hotel variant of praiseData. get_hotel_comment receives tagId before typeId, the reverse of
     * get_comment. Keep that order if the parameters are rearranged.
     */
    @Override
    public void hotelPraiseData(String page, String typeId, String tagId) {

        // Loading is shown before the request, as in praiseData, and cleared in both callbacks
        // before the page or the error is delivered.
        mView.showLoading();
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://merchant.example/").builder(BaseApiService.class)
                .get_hotel_comment(UserUtils.getToken(),
                        UserUtils.getBusId(),
                        UserUtils.getXId(),
                        page,
                        tagId,
                        typeId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<PraiseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(PraiseBean praiseBeans) {
                        mView.hideLoading();
                        mView.adapterData(praiseBeans);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showError(throwable);
                    }
                });
    }

    /**
     * Hotel counterpart of praiseRefreshData. It uses the same swapped tagId/typeId order as
     * hotelPraiseData and leaves the loading indicator alone.
     */
    @Override
    public void hotelRefreshPraiseData(String page, String typeId, String tagId) {

        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://merchant.example/").builder(BaseApiService.class)
                .get_hotel_comment(UserUtils.getToken(),
                        UserUtils.getBusId(),
                        UserUtils.getXId(),
                        page,
                        tagId,
                        typeId)
                .compose(new DefaultTransformer<>())
                .subscribe(new RxSubscriber<PraiseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(PraiseBean praiseBeans) {
                        mView.adapterData(praiseBeans);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showError(throwable);
                    }
                });
    }

    /**
     * Posts text as a reply to the comment identified by commentId. The JsonPrimitive response is
     * not read, so success only triggers replaySuccess. Failures go to showReplyFail rather than
     * showError, which keeps reply errors on a separate view callback from list errors.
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
                        mView.showReplyFail(throwable);
                    }
                });
    }

    /**
     * Follows the same flow as replay, but against hotel_replay. The response is typed as
     * PraiseBean, yet only its arrival is used. Both reply methods end in the same replaySuccess
     * and showReplyFail callbacks, so the view cannot tell which endpoint answered.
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
                    public void onSuccess(PraiseBean praiseBeans) {
                        mView.hideLoading();
                        mView.replaySuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.hideLoading();
                        mView.showReplyFail(throwable);
                    }
                });

    }

    /**
     * Fetches the quick-reply phrases without touching the loading indicator. Results go to
     * getQuickSuccess and failures to getQuickFail, so a failure here never passes through
     * showError.
     */
    @Override
    public void getQuick() {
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
                        mView.getQuickSuccess(quickData);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.getQuickFail(throwable);
                    }
                });
    }

    /**
     * Hotel counterpart of getQuick. Both methods deliver to the same getQuickSuccess and
     * getQuickFail callbacks.
     */
    @Override
    public void getHotelQuick() {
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
                        mView.getQuickSuccess(quickData);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.getQuickFail(throwable);
                    }
                });
    }
}
