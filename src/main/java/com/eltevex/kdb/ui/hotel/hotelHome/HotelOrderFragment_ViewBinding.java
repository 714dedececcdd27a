/*
 * Binds the order fragment's tab strip, search bar and pager from the fragment's root view, and
 * nulls them on unbind. Each lookup is required and throws an exception naming the field if the
 * view is missing or of another type. A second unbind throws IllegalStateException.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.eltevex.kdb.R;

public class HotelOrderFragment_ViewBinding implements Unbinder {
  private HotelOrderFragment target;

  public HotelOrderFragment_ViewBinding(HotelOrderFragment target, View source) {
    this.target = target;

    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'commonTabLayout'", SlidingTabLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'linearLayout'", LinearLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HotelOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Runs only after target is cleared. This way the fragment stops holding views from a
    // destroyed view tree, and later reads see null.
    target.commonTabLayout = null;
    target.linearLayout = null;
    target.mViewPage = null;
  }
}
