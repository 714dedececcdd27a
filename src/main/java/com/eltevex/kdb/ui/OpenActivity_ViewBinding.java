/*
 * Binds OpenActivity's confirm button, menu row, agreement label, guide image and agreement
 * checkbox from its window. No listeners are set here, and unbind clears the five fields again.
 */
package com.eltevex.kdb.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class OpenActivity_ViewBinding implements Unbinder {
  private OpenActivity target;

  public OpenActivity_ViewBinding(OpenActivity target) {
    // Looks up all views under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OpenActivity_ViewBinding(OpenActivity target, View source) {
    this.target = target;

    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'imageView'", ImageView.class);
    target.cbTrue = Utils.findRequiredViewAsType(source, R.id.cb_is_true, "field 'cbTrue'", CheckBox.class);
  }

  @Override
  public void unbind() {
    OpenActivity target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.llMenu = null;
    target.tvService = null;
    target.imageView = null;
    target.cbTrue = null;
  }
}
