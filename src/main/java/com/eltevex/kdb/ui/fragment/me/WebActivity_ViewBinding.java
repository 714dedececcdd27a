/*
 * Assigns WebActivity's webView field from the view with id web under source, which by default is
 * the window's decor view. unbind clears that field and throws if the bindings have already been
 * cleared.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        // Fails with the given description if the web id is missing or is not a WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // target is set to null on the first call, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
