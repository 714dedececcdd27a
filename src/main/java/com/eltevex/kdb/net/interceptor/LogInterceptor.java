/*
 * OkHttp interceptor that reads the whole response body into a string. It then rebuilds the
 * response with a new body of the same media type, so the content can still be read further down
 * the chain.
 */
package com.eltevex.kdb.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 *
 * 拦截器   读取返回的数据后重新包装响应体
 */

public class LogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request req = chain.request();
        Response proceed = chain.proceed(req);
        MediaType mediaType = proceed.body().contentType();
        // string() drains the original body, which is why the response is rebuilt below.
        String string = proceed.body().string();
        long t1 = System.nanoTime();
        long t2 = System.nanoTime();
        if (proceed.body() != null) {
            ResponseBody body = ResponseBody.create(mediaType, string);
            proceed = proceed.newBuilder().body(body).build();
        }
        return proceed;
    }


}
