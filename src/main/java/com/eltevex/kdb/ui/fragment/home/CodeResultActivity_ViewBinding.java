/*
 * Binds CodeResultActivity's five annotated view fields to views found by id, including the
 * SuperButton used for refunds. The single-argument constructor searches the decor view. unbind
 * clears the fields so the views are no longer referenced once the activity is destroyed.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.eltevex.kdb.R;

public class CodeResultActivity_ViewBinding implements Unbinder {
  private CodeResultActivity target;

  public CodeResultActivity_ViewBinding(CodeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CodeResultActivity_ViewBinding(CodeResultActivity target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvVouchers = Utils.findRequiredViewAsType(source, R.id.tv_vouchers, "field 'tvVouchers'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.superButton = Utils.findRequiredViewAsType(source, R.id.sb_back, "field 'superButton'", SuperButton.class);
  }

  @Override
  public void unbind() {
    CodeResultActivity target = this.target;
    // Guards against a second unbind; the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvVouchers = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.superButton = null;
  }
}
