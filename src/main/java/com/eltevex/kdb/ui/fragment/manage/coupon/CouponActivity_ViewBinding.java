/*
 * Connects CouponActivity to its layout by looking up five views by id and storing them in the
 * activity's fields. It also sends clicks on the create button to onViewClicked. unbind reverses
 * this by clearing those fields and the button's listener, and it may run only once per binding.
 */
package com.eltevex.kdb.ui.fragment.manage.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.eltevex.kdb.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Keeps the create button so that unbind can remove its listener.
   */
  private View view7f09009e;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPage'", ViewPager.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'onViewClicked'");
    view7f09009e = view;
    // The debouncing listener drops a second click that arrives before the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running on fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPage = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mToolbarBack = null;

    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
  }
}
