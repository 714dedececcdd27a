/*
 * Displays a notice page that needs no presenter, so createPresenter returns null; the button
 * bound to onViewClicked starts ShopClassActivity and then calls finishAct on this activity.
 */
package com.eltevex.kdb.ui;

import android.os.Bundle;

import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

public class SetUpShopPrepareActivity extends BaseActivity {
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_set_up_shop_prepare;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("开店须知",true);
    }

    @OnClick(R.id.button)
    public void onViewClicked() {
        startActivity(ShopClassActivity.class);
        finishAct();
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }
}
