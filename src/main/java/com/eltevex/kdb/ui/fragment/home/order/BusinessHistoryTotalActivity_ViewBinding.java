/*
 * Binds three views of a BusinessHistoryTotalActivity by id and sets them back to null on unbind:
 * its RecyclerView, its LoadingLayout and its SmartRefreshLayout. The activity's header views are
 * not bound here, because it finds them with findViewById itself. The one-argument constructor
 * searches the window's decor view. The other constructor accepts any root view that contains
 * these ids.
 */
package com.eltevex.kdb.ui.fragment.home.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessHistoryTotalActivity_ViewBinding implements Unbinder {
  private BusinessHistoryTotalActivity target;

  public BusinessHistoryTotalActivity_ViewBinding(BusinessHistoryTotalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessHistoryTotalActivity_ViewBinding(BusinessHistoryTotalActivity target,
      View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Only the first call clears the three fields. target is nulled first, so a repeated unbind
   * throws IllegalStateException instead of running again.
   */
  @Override
  public void unbind() {
    BusinessHistoryTotalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
  }
}
