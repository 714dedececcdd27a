/*
 * A screen that only inflates activity_group_photo and sets its toolbar title; it has no presenter
 * and reads no extras.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.os.Bundle;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

/**
 * 团购详情展示
 */
public class PhotoActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_group_photo;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("详情图",true);
    }
}
