/*
 * Looks up the fragment's list, loading layout and refresh layout inside the given root view and
 * stores them in its fields. unbind clears them and throws if it is run a second time.
 */
package com.eltevex.kdb.ui.fragment.manage.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponManageFragment_ViewBinding implements Unbinder {
  private CouponManageFragment target;

  /**
   * Only the root-view form exists here, so the caller must pass the fragment's inflated view.
   * Each lookup throws if an id is missing or the view has another type.
   */
  public CouponManageFragment_ViewBinding(CouponManageFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields is what makes a repeated unbind fail fast.
    this.target = null;

    target.mRecycleView = null;
    target.mLoadingLayout = null;
    target.smartRefreshLayout = null;
  }
}
