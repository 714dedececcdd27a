/*
 * Connects RegisterActivity's fields and click handling to its layout, and undoes this in unbind.
 * The constructor looks up each required view in the source tree and casts the code button to
 * SuperButton. Clicks on the code and register buttons go to onViewClicked through debouncing
 * listeners. Both button views are kept in fields so unbind can detach their listeners. unbind
 * nulls target first, so it can run only once.
 */
package com.eltevex.kdb.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.eltevex.kdb.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View btnCodeView;
    private View btnRegisterView;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
        target.mEditMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'mEditMobile'", EditText.class);
        target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", EditText.class);
        // The code button serves as both a field and a click source, so it is found once with the
        // generic lookup and then cast.
        View codeView = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onViewClicked'");
        target.mBtnCode = Utils.castView(codeView, R.id.btn_code, "field 'mBtnCode'", SuperButton.class);
        btnCodeView = codeView;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, which limits duplicate code requests.
        btnCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        btnRegisterView = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
        btnRegisterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mEditPassword = null;
        target.mEditMobile = null;
        target.mEditCode = null;
        target.mBtnCode = null;

        // Detaching the listeners stops clicks from reaching the activity after its fields are
        // cleared.
        btnCodeView.setOnClickListener(null);
        btnCodeView = null;
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
    }
}
