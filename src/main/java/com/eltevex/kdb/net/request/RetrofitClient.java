/*
 * Builds Retrofit service proxies from a base URL and an OkHttp client, adding the custom Gson
 * converter and the RxJava2 call adapter. The fields are static, so the constructor or setBaseUrl
 * on any instance changes the URL and client that every instance's next builder call uses.
 */
package com.eltevex.kdb.net.request;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.eltevex.kdb.net.factory.ExGsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 辅助类, 辅助构造retrofit及其相关的
 */
public class RetrofitClient {
    private static String baseUrl;
    private static OkHttpClient mOkHttpClient;
    private static Retrofit retrofit;

    public RetrofitClient(String baseUrl, OkHttpClient okHttpClient) {
        this.baseUrl = baseUrl;
        this.mOkHttpClient = okHttpClient;
    }

    public RetrofitClient setBaseUrl(String url) {
        this.baseUrl = url;
        return this;
    }

    public <T> T builder(Class<T> tClass) {
        if (baseUrl == null) {
            throw new RuntimeException("baseUrl is null!");
        }
        if (tClass == null) {
            throw new RuntimeException("api Service is null!");
        }
        // A new Retrofit is built on each call, so whatever base URL was set last is picked up.
        retrofit = new Retrofit.Builder()
                .client(mOkHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(ExGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(tClass);
    }
}
