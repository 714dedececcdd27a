/*
 * Shows the shop-opening application screen. Its one button opens SetUpShopPrepareActivity and
 * calls finishAct, and no presenter is created because the screen makes no requests.
 */
package com.eltevex.kdb.ui;

import android.os.Bundle;

import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

public class SetUpShopApplyActivity extends BaseActivity {


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_set_up_shop_apply;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("开店申请", true);
    }

    @OnClick(R.id.btn_set_up_store)
    public void onViewClicked() {
        startActivity(SetUpShopPrepareActivity.class);
        finishAct();
    }
}
