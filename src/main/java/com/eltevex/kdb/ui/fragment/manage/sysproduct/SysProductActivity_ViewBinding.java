/*
 * Links four fields of SysProductActivity to views found by id and clears them again on unbind.
 */
package com.eltevex.kdb.ui.fragment.manage.sysproduct;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class SysProductActivity_ViewBinding implements Unbinder {
  private SysProductActivity target;

  public SysProductActivity_ViewBinding(SysProductActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SysProductActivity_ViewBinding(SysProductActivity target, View source) {
    this.target = target;

    // A view that is missing or of another type throws, and the quoted field name appears in the
    // message.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleView'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.activity_sys_product, "field 'llContainer'", RelativeLayout.class);
    target.ivGotoGouWuChe = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivGotoGouWuChe'", ImageView.class);
  }

  @Override
  public void unbind() {
    SysProductActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.recycleView = null;
    target.llContainer = null;
    target.ivGotoGouWuChe = null;
  }
}
