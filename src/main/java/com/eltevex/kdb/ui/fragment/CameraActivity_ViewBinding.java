/*
 * Binds CameraActivity's rg field to the rg_pay view. The one-argument constructor searches the
 * window's decor view, so the lookup covers the whole activity layout. unbind clears the field and
 * throws if the binding is already cleared.
 */
package com.eltevex.kdb.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  public CameraActivity_ViewBinding(CameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    this.target = target;

    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg = null;
  }
}
