/*
 * Generated-style binder that finds loading_layout in the source view, fails if it is missing, and
 * stores it in the fragment.
 */
package com.eltevex.kdb.ui.fragment.home.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class VerifyDayFragment_ViewBinding implements Unbinder {
    private VerifyDayFragment target;

    public VerifyDayFragment_ViewBinding(VerifyDayFragment target, View source) {
        this.target = target;
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        VerifyDayFragment target = this.target;
        // unbind may run only once: a second call throws, since the target reference is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingLayout = null;
    }
}
