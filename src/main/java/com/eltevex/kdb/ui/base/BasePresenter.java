/*
 * Holds the current view and the RxJava subscriptions a presenter starts, so both can be dropped
 * together on detach.
 */
package com.eltevex.kdb.ui.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter 基类, detachView 时取消未完成的请求
 */
public class BasePresenter<V extends BaseView> implements IPresenter<V> {
    protected V mView;
    private CompositeDisposable mCompositeDisposable;

    @Override
    public void attachView(V mMvpView) {
        this.mView = mMvpView;
    }

    @Override
    public void detachView() {
        // Subclasses must check mView for null before calling back, since results can arrive after
        // this point.
        this.mView = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            // Set to null rather than cleared, so a later addComposite builds a new container; a
            // disposed CompositeDisposable would dispose anything added to it at once.
            mCompositeDisposable = null;
        }
    }

    protected void addComposite(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
}
