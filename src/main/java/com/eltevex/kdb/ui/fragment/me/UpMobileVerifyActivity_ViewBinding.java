/*
 * Connects UpMobileVerifyActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each id under source (by default the window's decor view), assigns btnCode,
 * mTvMobile and mEditMobileCode, and routes clicks on btn_code and btn_next to onViewClicked
 * through DebouncingOnClickListener. unbind undoes all of this and may run only once.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class UpMobileVerifyActivity_ViewBinding implements Unbinder {
    private UpMobileVerifyActivity target;

    /**
     * The btn_code and btn_next views are kept here so unbind can remove their click listeners.
     */
    private View view2131296407;
    private View view2131296424;

    public UpMobileVerifyActivity_ViewBinding(UpMobileVerifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpMobileVerifyActivity_ViewBinding(final UpMobileVerifyActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, for the error that
        // findRequiredView raises when the id is missing.
        view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
        // The same looked-up view is both cast into btnCode and given a listener, so only one
        // lookup is needed.
        target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
        view2131296407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        target.mEditMobileCode = Utils.findRequiredViewAsType(source, R.id.edit_mobile_code, "field 'mEditMobileCode'", EditText.class);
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
        UpMobileVerifyActivity target = this.target;
        // A second call finds target already null and throws, so unbind runs at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCode = null;
        target.mTvMobile = null;
        target.mEditMobileCode = null;

        // The listeners are removed so the views stop calling onViewClicked on the released
        // activity.
        view2131296407.setOnClickListener(null);
        view2131296407 = null;
        view2131296424.setOnClickListener(null);
        view2131296424 = null;
    }
}
