/*
 * Issues the account-lookup, SMS-code and withdrawal requests for a WithdrawContract view. Each
 * method builds a BaseApiService client through HttpUtils with a base URL and calls one endpoint.
 * It runs the result through DefaultTransformer and subscribes an RxSubscriber whose callbacks
 * report back to mView. The lookups (getBank, getZFB) and sendMsM only push data into the view.
 * withdrawMoneyNext and withZfb submit a request and wrap it in showLoading/hideLoading. mView
 * must be attached before any method runs and still be present when the callbacks fire.
 */
package com.eltevex.kdb.persenter;

import com.google.gson.JsonObject;
import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.DrawingBean;
import com.eltevex.kdb.bean.GatheringBean;
import com.eltevex.kdb.contract.WithdrawContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * The class declares no fields of its own. The only state it touches is mView and the composite
 * reached through addComposite, both inherited from BasePresenter.
 */
public class WithDrawPresenterImpl extends BasePresenter<WithdrawContract.WithdrawView>
implements WithdrawContract.WithdrawPresenter
{
    @Override
    public void withdrawSure(String money, String phone, String code) {

    }

    @Override
    public void withdrawMoneyNext(int id,String phone, String code) {
        // Loading is shown before the request, so both onSuccess and onError must hide it. Any new
        // callback path added here needs hideLoading too, or the indicator stays up.
        mView.showLoading();
        // Sends the stored token and bus id from UserUtils plus the caller's id, phone and code.
        // The base URL is set on every call because withZfb points the same HttpUtils chain at a
        // different host.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.example/").builder(BaseApiService.class)
                .drawing(UserUtils.getToken()
                        ,UserUtils.getBusId()
                        ,id
                        ,phone
                        ,code)
                .compose(new DefaultTransformer<List<String>>())
                .subscribe(new RxSubscriber<List<String>>()
                {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands this subscription to the inherited composite, where it is held
                        // together with the subscriptions of every other request this presenter
                        // starts.
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(List<String> s) {
                        mView.hideLoading();
                        // The list of strings the server returns is passed unchanged to
                        // ChangeView.
                        mView.ChangeView(s);
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.hideLoading();
                        mView.showError(t);
                    }
                });
    }

    @Override
    public void sendMsM(String phone)
    {
        // No loading indicator is shown for this request, so neither callback hides one.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.example/").builder(BaseApiService.class)
                .sendsms(phone)
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>()
                {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonObject s)
                    {
                        // Reads the "code" member of the response object as a string and passes it
                        // to codeSucceed; the response must contain that member for this to
                        // succeed.
                        mView.codeSucceed(s.get("code").getAsString());
                    }

                    @Override
                    protected void onError(ResponseThrowable t)
                    {
                        // timeError runs before showError, so the view handles the failure of this
                        // specific request before the generic error display.
                        mView.timeError(t);
                        mView.showError(t);
                    }
                });
    }

    @Override
    public void getBank()
    {
        // Looks up bank data with token, bus id and XId and sends the result straight to
        // gathering. This overload shows no loading indicator.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.example/").builder(BaseApiService.class)
                .getShopBank(UserUtils.getToken()
                        ,UserUtils.getBusId()
                        ,UserUtils.getXId())
                .compose(new DefaultTransformer<GatheringBean>())
                .subscribe(new RxSubscriber<GatheringBean>()
                {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(GatheringBean s)
                    {
                        mView.gathering(s);
                    }

                    @Override
                    protected void onError(ResponseThrowable t)
                    {
                        mView.showError(t);
                    }
                });
    }

    @Override
    public void getBank(String withdraw) {
        // Same flow as the no-argument getBank but against getShopBankWith; both overloads deliver
        // a GatheringBean to the same gathering method.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.example/").builder(BaseApiService.class)
                .getShopBankWith(UserUtils.getToken()
                        ,UserUtils.getBusId()
                        ,UserUtils.getXId())
                .compose(new DefaultTransformer<GatheringBean>())
                .subscribe(new RxSubscriber<GatheringBean>()
                {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(GatheringBean s)
                    {
                        mView.gathering(s);
                    }

                    @Override
                    protected void onError(ResponseThrowable t)
                    {
                        mView.showError(t);
                    }
                });
    }

    @Override
    public void withZfb(String account, String type, String amount, String name)
    {
        mView.showLoading();
        // Unlike the other requests, this one sends XId with the account, type, amount and name,
        // and uses a separate base URL.
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://clients.example/v1/").builder(BaseApiService.class)
                .confirm_drawing_card(UserUtils.getXId()
                        ,account
                        ,type
                        ,amount
                        ,name)
                .compose(new DefaultTransformer<DrawingBean>())
                .subscribe(new RxSubscriber<DrawingBean>()
                {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(DrawingBean s)
                    {
                        mView.hideLoading();
                        // The returned DrawingBean is not read; a successful response alone
                        // triggers successful.
                        mView.successful();
                    }

                    @Override
                    protected void onError(ResponseThrowable t)
                    {
                        mView.hideLoading();
                        mView.showError(t);
                    }
                });
    }

    @Override
    public void getZFB()
    {
        HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://store.example/").builder(BaseApiService.class)
                .getAli(UserUtils.getToken(),UserUtils.getBusId(),UserUtils.getXId())
                .compose(new DefaultTransformer<JsonObject>())
                .subscribe(new RxSubscriber<JsonObject>()
                {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addComposite(d);
                    }

                    @Override
                    public void onSuccess(JsonObject s)
                    {
                        // When EmptyUtils reports the aliAccount text empty, the view gets an
                        // empty string; otherwise it gets that text. Once the member is present,
                        // getZfb receives a string on both branches.
                        if (EmptyUtils.isEmpty(s.get("aliAccount").getAsString()))
                        {
                            mView.getZfb("");
                        }else
                        {
                            mView.getZfb(s.get("aliAccount").getAsString());
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable t)
                    {
                        mView.showError(t);
                    }
                });
    }


}
