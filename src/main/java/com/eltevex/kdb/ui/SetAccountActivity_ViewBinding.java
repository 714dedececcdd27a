/*
 * Binds SetAccountActivity's password field and sends debounced clicks on the confirm button to
 * Onclick. unbind clears the field, detaches the listener and can run only once.
 */
package com.eltevex.kdb.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class SetAccountActivity_ViewBinding implements Unbinder {
    private SetAccountActivity target;

    private View btnSureView;

    public SetAccountActivity_ViewBinding(SetAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetAccountActivity_ViewBinding(final SetAccountActivity target, View source) {
        this.target = target;

        // Both lookups are required, so a layout missing either id fails here instead of leaving a
        // null field.
        target.etPassWord = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'etPassWord'", EditText.class);
        btnSureView = Utils.findRequiredView(source, R.id.btn_sure, "method 'Onclick'");
        btnSureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SetAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw above instead of touching cleared
        // fields.
        this.target = null;

        target.etPassWord = null;

        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
