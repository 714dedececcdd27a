/*
 * Contract that lets a presenter bind to and release a BaseView.
 */
package com.eltevex.kdb.ui.base;

/**
 * Presenter 基类
 */
public interface IPresenter<V extends BaseView> {

	void attachView(V mMvpView);

	void detachView();

}
