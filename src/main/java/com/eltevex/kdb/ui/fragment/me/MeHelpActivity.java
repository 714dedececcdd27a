/*
 * Shows the help centre page: a fixed layout with a toolbar title and no presenter, so nothing is
 * requested.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.os.Bundle;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

/**
 * 帮助中心
 */

public class MeHelpActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_me_help;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("帮助中心", true);
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }
}
