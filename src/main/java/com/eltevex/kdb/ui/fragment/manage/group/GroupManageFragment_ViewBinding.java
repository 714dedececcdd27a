/*
 * Binds GroupManageFragment's list, loading layout and refresh layout fields to views found by id
 * in the given view, and clears them again in unbind.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupManageFragment_ViewBinding implements Unbinder {
  private GroupManageFragment target;

  /**
   * This is the only constructor. The source is the fragment's inflated root, and each lookup
   * throws if its id is missing or has the wrong type.
   */
  @UiThread
  public GroupManageFragment_ViewBinding(GroupManageFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupManageFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mLoadingLayout = null;
    target.smartRefreshLayout = null;
  }
}
