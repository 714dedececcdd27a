/*
 * Shows the bundled user.html asset in a WebView under a toolbar titled as the service agreement.
 * The activity has no presenter.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

public class WebActivity extends BaseActivity {


    @BindView(R.id.web)
    WebView webView;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_web;
    }

    @Override
    protected IPresenter createPresenter() {
        // Returns null because this screen makes no presenter calls.
        return null;
    }


    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("服务协议",true);
        // Loads a local file from the app's assets, so no network request is needed.
        webView.loadUrl("file:////android_asset/user.html");
    }
}
