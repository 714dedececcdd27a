/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields to the views with ids
 * recycle_view and loading_layout inside the given root view, and nulls those fields again on
 * unbind.
 */
package com.eltevex.kdb.ui.fragment.manage.finance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailReimburseFragment_ViewBinding implements Unbinder {
  private DetailReimburseFragment target;

  public DetailReimburseFragment_ViewBinding(DetailReimburseFragment target, View source) {
    this.target = target;

    // Lookup fails when a view is missing or has another type, and names the quoted field in its
    // message.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DetailReimburseFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mSmartRefreshLayout = null;
  }
}
