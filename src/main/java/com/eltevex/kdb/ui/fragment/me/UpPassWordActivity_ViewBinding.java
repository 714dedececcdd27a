/*
 * Connects UpPassWordActivity's two password fields and its btn_next click handler to views under
 * source, which by default is the window's decor view. Clicks go through DebouncingOnClickListener
 * to onViewClicked. unbind clears the fields and the listener and throws if it is called twice.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class UpPassWordActivity_ViewBinding implements Unbinder {
    private UpPassWordActivity target;

    /**
     * Holds the btn_next view so unbind can detach its listener.
     */
    private View view2131296424;

    public UpPassWordActivity_ViewBinding(UpPassWordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpPassWordActivity_ViewBinding(final UpPassWordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the given description if the id is missing or the view is not an
        // EditText.
        target.mNewPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'mNewPwd'", EditText.class);
        target.mRNewPwd = Utils.findRequiredViewAsType(source, R.id.r_new_pwd, "field 'mRNewPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        view2131296424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpPassWordActivity target = this.target;
        // target becomes null on the first call, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNewPwd = null;
        target.mRNewPwd = null;

        view2131296424.setOnClickListener(null);
        view2131296424 = null;
    }
}
