/*
 * Connects ActivityManageFragment's three view fields to the views with matching ids in a given
 * root view, and clears them again on unbind. The constructor needs the fragment's view to exist;
 * each findRequiredViewAsType call fails if the id is absent or the view has another type.
 */
package com.eltevex.kdb.ui.fragment.manage.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityManageFragment_ViewBinding implements Unbinder {
  private ActivityManageFragment target;

  public ActivityManageFragment_ViewBinding(ActivityManageFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivityManageFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mLoadingLayout = null;
    target.smartRefreshLayout = null;
  }
}
