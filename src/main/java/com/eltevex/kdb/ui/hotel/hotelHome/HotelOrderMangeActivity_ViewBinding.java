/*
 * Binds the order management screen's back button, segment control and toolbar, and nulls them on
 * unbind. The one-argument constructor searches the window's decor view. Every lookup is required
 * and throws an exception naming the field if the view is absent or of another type.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.eltevex.kdb.R;

public class HotelOrderMangeActivity_ViewBinding implements Unbinder {
  private HotelOrderMangeActivity target;

  /**
   * Uses the decor view as the search root, so the content view must be set before this
   * constructor runs.
   */
  public HotelOrderMangeActivity_ViewBinding(HotelOrderMangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelOrderMangeActivity_ViewBinding(HotelOrderMangeActivity target, View source) {
    this.target = target;

    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // target is cleared first, so a repeated unbind throws IllegalStateException instead of
    // nulling the fields twice.
    HotelOrderMangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mSegmentTabLayout = null;
    target.mToolbar = null;
  }
}
