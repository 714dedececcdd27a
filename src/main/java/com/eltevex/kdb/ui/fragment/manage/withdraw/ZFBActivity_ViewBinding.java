/*
 * Connects ZFBActivity's six view fields to the views found by id in its layout, and clears them
 * again on unbind.
 */
package com.eltevex.kdb.ui.fragment.manage.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class ZFBActivity_ViewBinding implements Unbinder {
  private ZFBActivity target;

  public ZFBActivity_ViewBinding(ZFBActivity target) {
    // With no explicit root, lookups run against the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZFBActivity_ViewBinding(ZFBActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is absent or the view
    // has another type.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.etZfb = Utils.findRequiredViewAsType(source, R.id.et_zfb, "field 'etZfb'", EditText.class);
    target.etZfbTwo = Utils.findRequiredViewAsType(source, R.id.et_zfb_two, "field 'etZfbTwo'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    ZFBActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvSure = null;
    target.etZfb = null;
    target.etZfbTwo = null;
    target.etCode = null;
    target.etPhone = null;
  }
}
