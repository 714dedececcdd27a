/*
 * Finds the map view and two text views by id under a root view and assigns them to
 * StoreAddressActivity's fields; unbind sets them back to null. The one-argument constructor uses
 * the window's decor view as root. Each lookup is required and throws with the field description
 * if the view is missing or has the wrong type.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.eltevex.kdb.R;

public class StoreAddressActivity_ViewBinding implements Unbinder {
  private StoreAddressActivity target;

  public StoreAddressActivity_ViewBinding(StoreAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreAddressActivity_ViewBinding(StoreAddressActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_store_address, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_content_store_address, "field 'tvAddress'", TextView.class);
  }

  /**
   * Clears target first, so a second unbind throws instead of running again.
   */
  @Override
  public void unbind() {
    StoreAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tvTitle = null;
    target.tvAddress = null;
  }
}
