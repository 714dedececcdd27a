/*
 * Connects ShareListFragment's recycler, loading layout and refresh layout fields to views found
 * by id in a source view. Binding fails if any id is missing or has another type, and unbind nulls
 * the fields and throws if called a second time.
 */
package com.eltevex.kdb.ui.fragment.manage.share;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareListFragment_ViewBinding implements Unbinder {
  private ShareListFragment target;

  /**
   * Searches the given source view for each of the three ids.
   */
  public ShareListFragment_ViewBinding(ShareListFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShareListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mLoadingLayout = null;
    target.smartRefreshLayout = null;
  }
}
