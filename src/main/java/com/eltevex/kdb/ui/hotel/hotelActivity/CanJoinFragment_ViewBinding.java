/*
 * Binds the fragment's loading layout and recycler view fields from an inflated view, and clears
 * them again on unbind, so the fragment holds its views only between the two calls.
 */
package com.eltevex.kdb.ui.hotel.hotelActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class CanJoinFragment_ViewBinding implements Unbinder {
  private CanJoinFragment target;

  /**
   * Each lookup throws if the id is missing from source or has another view type. The quoted field
   * description is used in that error message.
   */
  public CanJoinFragment_ViewBinding(CanJoinFragment target, View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * A second call finds target already null and throws, so each binding can be cleared only once.
   * Nulling the fields drops the fragment's references to its views.
   */
  @Override
  public void unbind() {
    CanJoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.mRecyclerView = null;
  }
}
