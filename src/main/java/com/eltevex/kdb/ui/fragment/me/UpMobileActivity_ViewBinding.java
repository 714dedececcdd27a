/*
 * Connects UpMobileActivity's two inputs and its code button to views, and attaches debounced
 * clicks on the code and next buttons that forward to onViewClicked. unbind nulls those fields,
 * detaches both listeners and may run only once.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class UpMobileActivity_ViewBinding implements Unbinder {
  private UpMobileActivity target;

  private View btnCodeView;
  private View btnNextView;

  public UpMobileActivity_ViewBinding(UpMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpMobileActivity_ViewBinding(final UpMobileActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the btnCode field and its click binding. castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'mEditMobile'", EditText.class);
    target.mEditMobileCode = Utils.findRequiredViewAsType(source, R.id.edit_mobile_code, "field 'mEditMobileCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    // Only the click is bound for next; the activity has no field for it.
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed. Both steps happen after target is cleared,
    // so a repeat call is rejected.
    target.btnCode = null;
    target.mEditMobile = null;
    target.mEditMobileCode = null;

    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
