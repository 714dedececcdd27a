/*
 * Fills the fragment's four view fields by looking up their ids in the root view and casting them,
 * so a missing view or one of the wrong type fails at bind time; unbind clears the same fields.
 */
package com.eltevex.kdb.ui.hotel.hotelState;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EveryBusinessRoomStateFragment_ViewBinding implements Unbinder {
  private EveryBusinessRoomStateFragment target;

  public EveryBusinessRoomStateFragment_ViewBinding(EveryBusinessRoomStateFragment target,
      View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewType = Utils.findRequiredViewAsType(source, R.id.recycle_view_type, "field 'mRecyclerViewType'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EveryBusinessRoomStateFragment target = this.target;
    // target is nulled on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views once they are no longer
    // bound.
    target.mLoadingLayout = null;
    target.mRecyclerView = null;
    target.mRecyclerViewType = null;
    target.mSmartRefreshLayout = null;
  }
}
