/*
 * Connects StaffManageActivity's list and loading layout to views found under the decor view.
 * unbind nulls both fields, and it may run only once.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class StaffManageActivity_ViewBinding implements Unbinder {
  private StaffManageActivity target;

  public StaffManageActivity_ViewBinding(StaffManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffManageActivity_ViewBinding(StaffManageActivity target, View source) {
    this.target = target;

    // This throws if the view is missing or is not a SwipeMenuRecyclerView, which the activity
    // needs for its swipe menu.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", SwipeMenuRecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    StaffManageActivity target = this.target;
    // target is cleared on the first unbind, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mLoadingLayout = null;
  }
}
