/*
 * Connects the fragment's two view fields to views in its inflated layout and clears them again on
 * unbind.
 */
package com.eltevex.kdb.ui.hotel.hotelOnlineMange;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class HotelOnlineManageFragment_ViewBinding implements Unbinder {
  private HotelOnlineManageFragment target;

  public HotelOnlineManageFragment_ViewBinding(HotelOnlineManageFragment target, View source) {
    this.target = target;

    // Looks the view up by id and casts it; the quoted field name is used in the error raised when
    // the view is missing.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    HotelOnlineManageFragment target = this.target;
    // A second unbind throws instead of silently clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mLoadingLayout = null;
  }
}
