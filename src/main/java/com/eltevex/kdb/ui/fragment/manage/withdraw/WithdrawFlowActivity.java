/*
 * Static screen that shows the withdrawal-service flow layout under the title "提现服务流程". It has no
 * presenter, so createPresenter returns null and nothing is requested.
 */
package com.eltevex.kdb.ui.fragment.manage.withdraw;

import android.os.Bundle;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

public class WithdrawFlowActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_withdraw_flow;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("提现服务流程",true);
    }
}
