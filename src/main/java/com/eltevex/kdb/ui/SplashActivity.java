/*
 * Waits 1000 ms after setup, then opens MainActivity and finishes itself.
 */
package com.eltevex.kdb.ui;

import android.os.Bundle;
import android.os.Handler;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }


    @Override
    protected IPresenter createPresenter() {
        // A null return means this screen runs without a presenter.
        return null;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(MainActivity.class);
                finishAct();
            }
        }, 1000);
    }
}
