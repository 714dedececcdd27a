/*
 * Searches for places near a location by calling a web place-search service directly with OkHttp,
 * then hands the parsed POI list to the view. getAddress shows loading and builds the query URL,
 * and the request is queued on the shared OkHttpClient, whose callback runs on an OkHttp worker
 * thread. Both callback paths return through the Handler: failures through post, and response
 * bodies through a Message that handleMessage parses with Gson.
 */
package com.eltevex.kdb.persenter;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.eltevex.kdb.bean.ShopAddressBean;
import com.eltevex.kdb.contract.AddressSearchContract;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AddressSearchPresenterImpl extends BasePresenter<AddressSearchContract.MvpView> implements AddressSearchContract.MvpPresenter {
    private OkHttpClient client = HttpUtils.getInstance().getOkHttpClient();
    /**
     * The callback is created before the handler field is assigned. This is fine because it reads
     * handler only when OkHttp invokes it, which happens after construction has finished.
     */
    private okhttp3.Callback callback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mView.hideLoading();
                    mView.showError(DefaultTransformer.handleException(e));
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The whole body is read and decoded as UTF-8 here on the OkHttp thread, and only the
            // resulting string crosses over to the Handler's thread.
            String body = new String(response.body().bytes(), "utf-8");
            Message obtain = handler.obtainMessage();
            obtain.obj = body;
            obtain.sendToTarget();
        }
    };

    @Override
    public void getAddress(String keyword, String location, String city) {
        mView.showLoading();
        getUserInfo(keyword, location, city);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the presenter, so
     * JSON parsing and view updates run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String body = (String) msg.obj;
            // an empty address comes back as an array; make it a string so Gson can parse it
            String replace = body.replace("\"address\":[]", "\"address\":\"\"");
            ShopAddressBean shopAddressBean = new Gson().fromJson(replace, ShopAddressBean.class);
            mView.hideLoading();
            mView.getAddressSuccess(shopAddressBean.getPois());
        }
    };


    private void getUserInfo(String keyword, String location, String city) {
        HttpUrl url = HttpUrl.parse("https://restapi.amap.com/v3/place/around").newBuilder()
                .addQueryParameter("key", "YOUR_AMAP_KEY")
                .addQueryParameter("location", location)
                .addQueryParameter("keywords", keyword)
                .addQueryParameter("city", city)
                .build();
        Request.Builder builder = new Request.Builder().url(url);
        execute(builder);
    }

    private void execute(Request.Builder builder) {
        client.newCall(builder.build()).enqueue(callback);
    }


}
