/*
 * Assigns HotelHallFragment's list, refresh layout and loading layout from the inflated root,
 * checking each by id and expected type. Utils.findRequiredViewAsType fails the constructor when a
 * view is missing or has the wrong type. unbind clears those fields so the fragment no longer
 * references its views. Calling unbind twice throws IllegalStateException, because the first call
 * set target to null.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotelHallFragment_ViewBinding implements Unbinder {
  private HotelHallFragment target;

  @UiThread
  public HotelHallFragment_ViewBinding(HotelHallFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshView'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelHallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshView = null;
    target.loadingLayout = null;
  }
}
