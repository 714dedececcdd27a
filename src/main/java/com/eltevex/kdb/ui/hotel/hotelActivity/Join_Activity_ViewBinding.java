/*
 * Binds Join_Activity's back button, toolbar and segment tab bar from its window or a given view,
 * and releases them on unbind.
 */
package com.eltevex.kdb.ui.hotel.hotelActivity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.eltevex.kdb.R;

public class Join_Activity_ViewBinding implements Unbinder {
  private Join_Activity target;

  /**
   * Uses the window's decor view as the search root, which covers the toolbar as well as the
   * content area.
   */
  public Join_Activity_ViewBinding(Join_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or has a different view type. A failure leaves the
   * later fields unassigned.
   */
  public Join_Activity_ViewBinding(Join_Activity target, View source) {
    this.target = target;

    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
  }

  /**
   * Throws on a second call. Otherwise it clears target before nulling the three view fields, so
   * the activity stops referencing them.
   */
  @Override
  public void unbind() {
    Join_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbar = null;
    target.mSegmentTabLayout = null;
  }
}
