/*
 * Binds HotelOrderActivity's back button, segment tab layout and toolbar with Butterknife. It
 * finds each view by id under a root view and assigns it to the activity's field, and unbind()
 * sets those fields back to null once.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.eltevex.kdb.R;

public class HotelOrderActivity_ViewBinding implements Unbinder {
  private HotelOrderActivity target;

  @UiThread
  public HotelOrderActivity_ViewBinding(HotelOrderActivity target) {
    // Uses the window's decor view as the lookup root, which exists only after the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelOrderActivity_ViewBinding(HotelOrderActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not the expected type, naming the field in the
    // message.
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelOrderActivity target = this.target;
    // Guards against a second unbind(), which would otherwise clear fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mSegmentTabLayout = null;
    target.mToolbar = null;
  }
}
