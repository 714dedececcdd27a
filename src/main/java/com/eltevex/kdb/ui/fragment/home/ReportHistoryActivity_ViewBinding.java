/*
 * Binds ReportHistoryActivity's tab layout, loading layout, refresh layout and list from a root
 * view. Every lookup is required. unbind nulls them and may run only once.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ReportHistoryActivity_ViewBinding implements Unbinder {
  private ReportHistoryActivity target;

  public ReportHistoryActivity_ViewBinding(ReportHistoryActivity target) {
    // Uses the window's decor view, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ReportHistoryActivity_ViewBinding(ReportHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view cannot be cast to the field's type.
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout_product, "field 'commonTabLayout'", CommonTabLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportHistoryActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTabLayout = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
    target.mRecycleView = null;
  }
}
