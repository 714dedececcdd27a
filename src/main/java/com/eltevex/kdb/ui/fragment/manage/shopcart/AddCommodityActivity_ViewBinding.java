/*
 * Binds the fragment container, the segment tab layout and the count label of AddCommodityActivity
 * by resource id, and nulls them in unbind. Binding must happen before initSegment uses the tab
 * layout.
 */
package com.eltevex.kdb.ui.fragment.manage.shopcart;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.eltevex.kdb.R;

public class AddCommodityActivity_ViewBinding implements Unbinder {
  private AddCommodityActivity target;

  /**
   * The window's decor view is used as the root when no source is given.
   */
  public AddCommodityActivity_ViewBinding(AddCommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has another type.
   */
  public AddCommodityActivity_ViewBinding(AddCommodityActivity target, View source) {
    this.target = target;

    target.mFragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'mFragment'", FrameLayout.class);
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'mSegmentTabLayout'", CommonTabLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCommodityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw.
    this.target = null;

    target.mFragment = null;
    target.mSegmentTabLayout = null;
    target.tvNumber = null;
  }
}
