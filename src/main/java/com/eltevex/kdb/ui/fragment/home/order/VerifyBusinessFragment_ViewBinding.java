/*
 * Binds the fragment's four view fields to views found by id and clears them again on unbind. The
 * constructor looks up each id in source, requiring that the view exists and has the given class.
 * Unbind nulls the fields and drops the fragment reference.
 */
package com.eltevex.kdb.ui.fragment.home.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VerifyBusinessFragment_ViewBinding implements Unbinder {
  private VerifyBusinessFragment target;

  public VerifyBusinessFragment_ViewBinding(VerifyBusinessFragment target, View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VerifyBusinessFragment target = this.target;
    // A second unbind finds the target already null and throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.commonTabLayout = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
