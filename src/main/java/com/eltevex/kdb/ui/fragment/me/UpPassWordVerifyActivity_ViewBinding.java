/*
 * Connects UpPassWordVerifyActivity's btnCode, mTvMobile and mEditMobileCode fields to their views
 * under source, which by default is the window's decor view. Taps on btn_code and btn_next are
 * routed through DebouncingOnClickListener to the single onViewClicked handler. unbind releases
 * the target and its views, and it throws if it is called a second time.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class UpPassWordVerifyActivity_ViewBinding implements Unbinder {
    private UpPassWordVerifyActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View view2131296407;
    private View view2131296424;

    public UpPassWordVerifyActivity_ViewBinding(UpPassWordVerifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpPassWordVerifyActivity_ViewBinding(final UpPassWordVerifyActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the btnCode field and the click listener for btn_code.
        view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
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
        // btn_next has no field and is only found to attach this listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpPassWordVerifyActivity target = this.target;
        // After the first call target is null, so a repeat call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCode = null;
        target.mTvMobile = null;
        target.mEditMobileCode = null;

        // Detaching the listeners stops clicks from reaching the released activity.
        view2131296407.setOnClickListener(null);
        view2131296407 = null;
        view2131296424.setOnClickListener(null);
        view2131296424 = null;
    }
}
