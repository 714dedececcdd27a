/*
 * Binds AddShortActivity's annotated view fields to views found by id. The single-argument
 * constructor searches the activity's decor view. findRequiredViewAsType fails when a view is
 * missing or has the wrong type. unbind nulls every bound field so the views are no longer
 * referenced.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class AddShortActivity_ViewBinding implements Unbinder {
  private AddShortActivity target;

  public AddShortActivity_ViewBinding(AddShortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddShortActivity_ViewBinding(AddShortActivity target, View source) {
    this.target = target;

    target.etShort = Utils.findRequiredViewAsType(source, R.id.et_short_content, "field 'etShort'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.toolbar_cancel, "field 'tvCancel'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.toolbar_save, "field 'tvSave'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AddShortActivity target = this.target;
    // unbind works only once: the first call clears target, and any later call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etShort = null;
    target.tvNumber = null;
    target.tvCancel = null;
    target.tvSave = null;
    target.mToolbar = null;
  }
}
