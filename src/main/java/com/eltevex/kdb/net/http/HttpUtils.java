/*
 * A lazily created singleton holding one OkHttpClient and the RetrofitClient built on it. Each
 * request first passes ApiHostInterceptor, which can send it to another server named by the
 * kdb.api system property, then LogInterceptor.
 */
package com.eltevex.kdb.net.http;

import com.eltevex.kdb.net.interceptor.LogInterceptor;
import com.eltevex.kdb.net.request.RetrofitClient;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求入口
 */
public class HttpUtils {
    private static HttpUtils instance;
    private final RetrofitClient mRetrofitClient;
    private final OkHttpClient client;

    private HttpUtils() {
        // Interceptors run in the order added, so LogInterceptor sees the already rewritten URL.
        client = new OkHttpClient.Builder()
                .addInterceptor(new ApiHostInterceptor())
                .addInterceptor(new LogInterceptor())
                .build();
        mRetrofitClient = new RetrofitClient(null, client);
    }

    /**
     * synchronized so two threads calling first at the same moment cannot build two clients.
     */
    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    public RetrofitClient getRetofitClinet() {
        return mRetrofitClient;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /**
     * 设置了系统属性 kdb.api 时, 请求的 scheme、host、port 换成它的, path 和 query 不变
     */
    private static class ApiHostInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Read on every request, so changing the property takes effect on the next call.
            String api = System.getProperty("kdb.api");
            if (api == null || api.isEmpty()) {
                return chain.proceed(request);
            }
            // A malformed value makes HttpUrl.get throw IllegalArgumentException, which fails this
            // request.
            HttpUrl base = HttpUrl.get(api);
            // Only scheme, host and port are copied: a path in kdb.api is ignored and the
            // request's path and query stay. base.port() gives the scheme default, 80 or 443, when
            // kdb.api names none, so the port is replaced too.
            HttpUrl url = request.url().newBuilder()
                    .scheme(base.scheme())
                    .host(base.host())
                    .port(base.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}
