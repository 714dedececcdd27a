/*
 * Binds RegisteredFragment's loading layout, tab layout, refresh layout and recycler view from an
 * inflated view, and clears all four on unbind.
 */
package com.eltevex.kdb.ui.hotel.hotelActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RegisteredFragment_ViewBinding implements Unbinder {
  private RegisteredFragment target;

  /**
   * The lookups run in the order written, which differs from the order the fields are declared in.
   * The first missing or mistyped id throws and leaves the fields after it unassigned.
   */
  public RegisteredFragment_ViewBinding(RegisteredFragment target, View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Throws if the binding was already cleared. Otherwise it detaches target and nulls all four
   * view fields, so the fragment drops its view references.
   */
  @Override
  public void unbind() {
    RegisteredFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.commonTabLayout = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
