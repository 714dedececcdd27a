/*
 * An RxJava transformer that unwraps HttpResponse envelopes. The upstream request is subscribed on
 * the io scheduler; each response with code 200 yields its data, and any other code becomes a
 * ResponseThrowable carrying that code and msg. Errors from the map or from upstream all pass
 * through handleException, and results and errors arrive on the Android main thread.
 */
package com.eltevex.kdb.net.transformer;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.response.HttpResponse;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * 取出 data, code 不是 200 时以 msg 报错
 */
public class DefaultTransformer<T> implements ObservableTransformer<HttpResponse<T>, T> {

    @Override
    public ObservableSource<T> apply(Observable<HttpResponse<T>> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .map(new Function<HttpResponse<T>, T>() {
                    @Override
                    public T apply(HttpResponse<T> response) throws Exception {
                        // Only exactly 200 counts as success; 0 or 201, for example, take the
                        // error path.
                        if (response.getCode() != 200) {
                            ResponseThrowable ex = new ResponseThrowable(new Exception(response.getMsg()), response.getCode());
                            ex.message = response.getMsg();
                            throw ex;
                        }
                        // RxJava 2 rejects null items, so a 200 response with null data makes map
                        // emit a NullPointerException, which handleException reports as code 1000.
                        return response.getData();
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(Throwable throwable) {
                        return Observable.error(handleException(throwable));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * HTTP status failures keep their status, so a 404 becomes code 404; any IOException, such as
     * a timeout, gets 1002; anything else 1000.
     */
    public static ResponseThrowable handleException(Throwable e) {
        // Checked first so an error built in map keeps its server code and msg instead of becoming
        // 1000.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            ex = new ResponseThrowable(e, ((HttpException) e).code());
            ex.message = "网络错误";
        } else if (e instanceof IOException) {
            ex = new ResponseThrowable(e, 1002);
            ex.message = "网络错误";
        } else {
            ex = new ResponseThrowable(e, 1000);
            ex.message = "未知错误";
        }
        return ex;
    }
}
