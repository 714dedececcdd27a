/*
 * Shows a contract PDF in a WebView through an online document viewer, with a progress bar that
 * tracks loading. beforeInit installs the two clients, enables JavaScript and zoom, turns off
 * caching and loads the fixed address. The page client shows the bar when a page starts and hides
 * it when it finishes. The chrome client feeds the bar the load percentage and confirms JavaScript
 * alerts without showing a dialog.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

public class ContractActivity extends BaseActivity {

  @BindView(R.id.webView) WebView webView;
  @BindView(R.id.progressbar) ProgressBar progressBar;

  /**
   * Returns null because this screen makes no presenter calls.
   */
  @Nullable @Override protected IPresenter createPresenter() {
    return null;
  }

  @Override protected int getLayoutRes() {
    return R.layout.fragment_message;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override protected void beforeInit(Bundle savedInstanceState) {
    setToolbarTitle("我的合同", true);
    // The clients are set before loadUrl so that the first page's start, progress and finish
    // events reach the progress bar.
    webView.setWebChromeClient(webChromeClient);
    webView.setWebViewClient(webViewClient);
    WebSettings webSettings = webView.getSettings();
    //设置支持javascript
    webSettings.setJavaScriptEnabled(true);
    // Every load goes to the network instead of the WebView cache.
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(true);
    //采用这个方式打开的pdf文件
    String url = "https://docs.google.com/viewer?embedded=true&url=" + "http://shop.example/store_hetong/31/1553152062.pdf.pdf"; //pdf文件地址
    webView.loadUrl(url);

  }


  private WebViewClient webViewClient = new WebViewClient(){
    @Override
    public void onPageFinished(WebView view, String url) {
      progressBar.setVisibility(View.GONE);
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      //当用户点击一个链接时会回调这个方法
      return super.shouldOverrideUrlLoading(view, url);
    }
  };



  private WebChromeClient webChromeClient = new WebChromeClient(){
    @Override
    public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      //设置webview加载进度
      if (progressBar != null){
        progressBar.setProgress(newProgress);
      }

    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      //不再采用 WebView 中自带的对话框
      result.confirm();
      return true;
    }
  };


}
