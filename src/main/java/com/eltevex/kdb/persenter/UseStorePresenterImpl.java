/*
 * The only action, useStore, puts the view into its loading state and makes no request.
 */
package com.eltevex.kdb.persenter;

import com.eltevex.kdb.contract.UseStoreContract;
import com.eltevex.kdb.ui.base.BasePresenter;

public class UseStorePresenterImpl extends BasePresenter<UseStoreContract.MvpView> implements UseStoreContract.MvpPresenter {
    @Override
    public void useStore() {
        mView.showLoadingView();
    }
}
