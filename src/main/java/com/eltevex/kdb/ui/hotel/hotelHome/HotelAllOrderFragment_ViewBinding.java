/*
 * Looks up the three views HotelAllOrderFragment needs from its inflated root and assigns them to
 * the fragment's package-visible fields. Utils.findRequiredViewAsType fails the constructor when
 * an id is missing or the view has another type. unbind nulls the fields so the fragment stops
 * holding its views. A second unbind throws IllegalStateException, because the first one already
 * cleared target.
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

public class HotelAllOrderFragment_ViewBinding implements Unbinder {
  private HotelAllOrderFragment target;

  @UiThread
  public HotelAllOrderFragment_ViewBinding(HotelAllOrderFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelAllOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLoadingLayout = null;
    target.mSmartRefreshLayout = null;
  }
}
