/*
 * An RxJava Observer that hands each item to onSuccess and turns every error into a
 * ResponseThrowable before calling the typed onError. Completion does nothing, and onSubscribe is
 * left for each subclass to implement.
 */
package com.eltevex.kdb.net.callback;

import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.transformer.DefaultTransformer;

import io.reactivex.Observer;

/**
 * 请求回调: onSuccess 收到 data, onError 收到 ResponseThrowable
 */
public abstract class RxSubscriber<T> implements Observer<T> {

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // handleException returns ResponseThrowable, so this calls the protected overload rather
        // than recursing into this one.
        onError(DefaultTransformer.handleException(e));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    protected abstract void onError(ResponseThrowable ex);
}
