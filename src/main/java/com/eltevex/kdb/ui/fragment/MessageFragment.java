/*
 * Shows the business analysis web page in a fragment and reloads it on every resume, passing the
 * current user's IDs and token as query parameters. beforeInit sets up the WebView with JavaScript
 * on, caching off, a script bridge named android and two clients. The page client shows the
 * progress bar when a load starts, hides it when the load ends, and sends any navigation away from
 * the analysis address back to it; the chrome client moves the bar with load progress and accepts
 * script alerts without showing them. onDestroy destroys the WebView.
 */
package com.eltevex.kdb.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.UserUtils;

/**
 * 经营分析
 */
public class MessageFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            //页面加载完成
            if (webView != null) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //页面开始加载
            if (webView != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        // Returning true stops the WebView from loading the requested address itself; an address
        // containing the analysis path goes to the default, which returns false and lets it load,
        // while any other, such as an outside link, is replaced by a fresh load of the analysis
        // page.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //所有跳转的连接都在这里
            if (url.contains("https://analysis.example/hadoop/analysis")) {
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                // The IDs and token are read from UserUtils at each redirect, so the page gets
                // their current values.
                webView.loadUrl("https://analysis.example/hadoop/analysis?x_id=" + UserUtils.getXId() + "&a_id=" + UserUtils.getBusId() + "&token=" + UserUtils.getToken());
                return true;
            }
        }

    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            //这里可获取标题的值
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 更新进度条
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
            }
        }

        // confirm() completes the alert so the page script continues, and returning true keeps the
        // WebView from showing its own dialog.
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm();
            return true;
        }
    };


    public static MessageFragment newInstance() {

        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_message;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void beforeInit(View view, Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        mToolbarTitle.setText("经营分析");
        // Page script can call this fragment's @JavascriptInterface methods through a global
        // object named android.
        webView.addJavascriptInterface(this, "android");
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load fetch from the network instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, after beforeInit has configured the WebView, refreshes the page each
        // time the fragment returns to the foreground.
        webView.loadUrl("https://analysis.example/hadoop/analysis?x_id=" + UserUtils.getXId() + "&a_id=" + UserUtils.getBusId() + "&token=" + UserUtils.getToken());
    }

    @JavascriptInterface
    public void getClient(String str) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy releases the WebView's resources; the page client's callbacks check this field
        // and do nothing once it is null.
        if (null != webView) {
            webView.destroy();
            webView = null;
        }
    }

}
