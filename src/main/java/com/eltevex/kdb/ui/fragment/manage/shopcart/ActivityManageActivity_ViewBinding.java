/*
 * Binds eight views of ActivityManageActivity: the is-new switch, the price field, the dialog and
 * back icons, both RecyclerViews, the toolbar and the OK button. It clears them again in unbind.
 * The fields must be bound before beforeInit uses them.
 */
package com.eltevex.kdb.ui.fragment.manage.shopcart;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.suke.widget.SwitchButton;

public class ActivityManageActivity_ViewBinding implements Unbinder {
  private ActivityManageActivity target;

  /**
   * With no source given, the window's decor view is the root, so the lookups search the whole
   * activity layout.
   */
  public ActivityManageActivity_ViewBinding(ActivityManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent from the source or the view has another type, so a
   * layout missing any of these views fails here.
   */
  public ActivityManageActivity_ViewBinding(ActivityManageActivity target, View source) {
    this.target = target;

    target.switchIsNew = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'switchIsNew'", SwitchButton.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'etPrice'", EditText.class);
    target.tvDialog = Utils.findRequiredViewAsType(source, R.id.toolbar_manage, "field 'tvDialog'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'ivBack'", ImageView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mRecycleViewAdd = Utils.findRequiredViewAsType(source, R.id.recycle_view_add, "field 'mRecycleViewAdd'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    ActivityManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind throws instead of clearing twice.
    this.target = null;

    target.switchIsNew = null;
    target.etPrice = null;
    target.tvDialog = null;
    target.ivBack = null;
    target.mRecycleView = null;
    target.mRecycleViewAdd = null;
    target.mToolbar = null;
    target.btnOk = null;
  }
}
