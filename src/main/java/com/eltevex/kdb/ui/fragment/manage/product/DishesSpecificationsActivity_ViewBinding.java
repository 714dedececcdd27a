/*
 * Binds the views of DishesSpecificationsActivity to its fields and clears them again. A
 * constructor looks up each view by resource id under a root view and stores it in the matching
 * field of the activity, and unbind later nulls all of those fields. The binding has to be created
 * after the activity's layout is set, because the lookups happen at once. unbind may run only once
 * per instance.
 */
package com.eltevex.kdb.ui.fragment.manage.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.MRecycleView;

public class DishesSpecificationsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which marks this binding as
   * spent.
   */
  private DishesSpecificationsActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's current content.
   */
  public DishesSpecificationsActivity_ViewBinding(DishesSpecificationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DishesSpecificationsActivity_ViewBinding(DishesSpecificationsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type. A layout change that drops or retypes one of these views therefore breaks
    // binding here.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", MRecycleView.class);
    target.mRecycleViewTwo = Utils.findRequiredViewAsType(source, R.id.recycle_view_two, "field 'mRecycleViewTwo'", MRecycleView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'tvSave'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'ivBack'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.tvChooseTwo = Utils.findRequiredViewAsType(source, R.id.tv_choose_two, "field 'tvChooseTwo'", TextView.class);
    target.tvSpecOne = Utils.findRequiredViewAsType(source, R.id.tv_spec_one, "field 'tvSpecOne'", TextView.class);
    // The field name and id differ here: tvSpecTwo is taken from tv_spec_name_two, so renaming
    // either one means updating this line.
    target.tvSpecTwo = Utils.findRequiredViewAsType(source, R.id.tv_spec_name_two, "field 'tvSpecTwo'", TextView.class);
    target.llSpecOne = Utils.findRequiredViewAsType(source, R.id.ll_spec_one, "field 'llSpecOne'", LinearLayout.class);
    target.llSpecOneList = Utils.findRequiredViewAsType(source, R.id.ll_spec_one_list, "field 'llSpecOneList'", LinearLayout.class);
    target.llSpecTwo = Utils.findRequiredViewAsType(source, R.id.ll_spec_two, "field 'llSpecTwo'", LinearLayout.class);
    target.llSpecTwoList = Utils.findRequiredViewAsType(source, R.id.ll_spec_two_list, "field 'llSpecTwoList'", LinearLayout.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields, so a second call finds null and throws instead of
    // running again.
    DishesSpecificationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mRecycleViewTwo = null;
    target.tvSave = null;
    target.ivBack = null;
    target.mToolbar = null;
    target.tvChoose = null;
    target.tvChooseTwo = null;
    target.tvSpecOne = null;
    target.tvSpecTwo = null;
    target.llSpecOne = null;
    target.llSpecOneList = null;
    target.llSpecTwo = null;
    target.llSpecTwoList = null;
    target.llAdd = null;
    target.ivDelete = null;
  }
}
