/*
 * Binds MeAccountsActivity's phone TextView and OK button into its fields. It also attaches
 * debouncing click listeners to the password and phone rows; both call onViewClicked, which
 * switches on the clicked view's id. The button gets no listener here because the activity sets
 * one in beforeInit. unbind nulls the fields and detaches both row listeners.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class MeAccountsActivity_ViewBinding implements Unbinder {
  private MeAccountsActivity target;

  private View view7f0902a4;

  private View view7f0902a3;

  public MeAccountsActivity_ViewBinding(MeAccountsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeAccountsActivity_ViewBinding(final MeAccountsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class, so the lookup fails if the id maps to a
    // view of another type.
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    view = Utils.findRequiredView(source, R.id.ll_up_password, "method 'onViewClicked'");
    view7f0902a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_up_mobile, "method 'onViewClicked'");
    view7f0902a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MeAccountsActivity target = this.target;
    // Rejects a second unbind, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMobile = null;
    target.btnOk = null;

    // Detaching the row listeners releases the anonymous listeners that capture the activity.
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
  }
}
