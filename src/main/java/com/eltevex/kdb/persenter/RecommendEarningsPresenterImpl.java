/*
 * Fetches the recommendation earnings summary for the current business and passes it to the view.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.api.BaseApiService;
import com.eltevex.kdb.bean.FinanceDetailBean;
import com.eltevex.kdb.contract.RecommendEarningsContract;
import com.eltevex.kdb.net.callback.RxSubscriber;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.net.http.HttpUtils;
import com.eltevex.kdb.net.transformer.DefaultTransformer;
import com.eltevex.kdb.ui.base.BasePresenter;
import com.eltevex.kdb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class RecommendEarningsPresenterImpl extends BasePresenter<RecommendEarningsContract.RecommendEarningsView>
		implements RecommendEarningsContract.RecommendEarningsPresenter {
	/**
	 * Sends only the three UserUtils values, with no paging or filter argument. It expects the
	 * nested FinanceDetailBean.WithDataPrice type, not FinanceDetailBean itself. Loading is shown
	 * before the request and hidden on success or error, before setViewData or showError runs.
	 */
	@Override
	public void getRecommendEarnings() {

		mView.showLoading();

		HttpUtils.getInstance().getRetofitClinet().setBaseUrl("https://merchant.example/").builder(BaseApiService.class)
				.getRecommendEarnings(UserUtils.getToken(),
						UserUtils.getBusId(),
						UserUtils.getXId())
				.compose(new DefaultTransformer<>())
				.subscribe(new RxSubscriber<FinanceDetailBean.WithDataPrice>() {
					@Override
					public void onSubscribe(Disposable d) {
						// Registered with the presenter as soon as the subscription starts.
						addComposite(d);
					}

					@Override
					public void onSuccess(FinanceDetailBean.WithDataPrice withDataPrice) {
						mView.hideLoading();
						mView.setViewData(withDataPrice);
					}

					@Override
					protected void onError(ResponseThrowable throwable) {
						mView.hideLoading();
						mView.showError(throwable);

					}
				});
	}
}
