/*
 * Displays the service agreement. After the base activity inflates the returned layout, beforeInit
 * sets the toolbar title and loads a bundled HTML page from the app assets into the WebView, with
 * pinch and built-in zoom controls enabled.
 */
package com.eltevex.kdb.ui;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

public class ProtocolActivity extends BaseActivity {

    @BindView(R.id.pdfview)
    WebView pdfView;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_protocol;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("服务协议", true);
        // pdfView must already be bound when beforeInit runs, or getSettings is called on null.
        WebSettings settings = pdfView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        pdfView.loadUrl("file:////android_asset/1557303529.pdf.html");
    }

}
