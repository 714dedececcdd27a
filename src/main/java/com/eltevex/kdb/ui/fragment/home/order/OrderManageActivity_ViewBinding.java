/*
 * Binds the back button, segment tab layout and toolbar of OrderManageActivity by id, throwing if
 * any of them is missing or of the wrong class. Unbinding nulls those three fields and may happen
 * only once; a second call throws IllegalStateException.
 */
package com.eltevex.kdb.ui.fragment.home.order;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.eltevex.kdb.R;

public class OrderManageActivity_ViewBinding implements Unbinder {
  private OrderManageActivity target;

  /**
   * The one-argument form searches the window's decor view, so the content view must be set first.
   */
  public OrderManageActivity_ViewBinding(OrderManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderManageActivity_ViewBinding(OrderManageActivity target, View source) {
    this.target = target;

    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OrderManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mSegmentTabLayout = null;
    target.mToolbar = null;
  }
}
