/*
 * Binds OnlineManageActivity's toolbar, tab layout, pager and intro text fields to views found
 * under a root view, and sends clicks on btn_create to onViewClicked through a debouncing
 * listener. The one-argument constructor uses the activity window's decor view as that root.
 * unbind clears the fields and the listener, and throws IllegalStateException if it is called
 * again.
 */
package com.eltevex.kdb.ui.hotel.hotelOnlineMange;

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

public class OnlineManageActivity_ViewBinding implements Unbinder {
  private OnlineManageActivity target;

  private View viewBtnCreate;

  public OnlineManageActivity_ViewBinding(OnlineManageActivity target) {
    // The decor view contains the activity's whole content, so every required id can be searched
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineManageActivity_ViewBinding(final OnlineManageActivity target, View source) {
    this.target = target;

    View view;
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPage'", ViewPager.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_group, "field 'tvTitle'", TextView.class);
    // btn_create has no field in the activity; it is looked up only to attach the click listener,
    // and the view is kept so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'onViewClicked'");
    viewBtnCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OnlineManageActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPage = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mToolbarBack = null;
    target.tvTitle = null;

    viewBtnCreate.setOnClickListener(null);
    viewBtnCreate = null;
  }
}
