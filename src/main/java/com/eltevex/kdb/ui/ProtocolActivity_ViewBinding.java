/*
 * Fills ProtocolActivity's WebView field from a view tree and clears it again. The one-argument
 * constructor uses the activity window's decor view as that tree.
 */
package com.eltevex.kdb.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
    private ProtocolActivity target;

    public ProtocolActivity_ViewBinding(ProtocolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
        this.target = target;

        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'pdfView'", WebView.class);
    }

    @Override
    public void unbind() {
        ProtocolActivity target = this.target;
        // The first unbind nulls target, so a second call fails here and never touches the cleared
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pdfView = null;
    }
}
