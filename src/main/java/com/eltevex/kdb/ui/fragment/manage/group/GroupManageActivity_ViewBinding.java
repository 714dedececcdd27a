/*
 * Connects GroupManageActivity's annotated fields and its click handler to the views of a layout.
 * The constructor looks up each required view by id, casts it and stores it in the activity. It
 * then attaches debouncing click listeners to the two create buttons, and these forward to
 * onViewClicked. unbind reverses all of this by clearing the fields and listeners, and it may be
 * called only once.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.eltevex.kdb.R;

public class GroupManageActivity_ViewBinding implements Unbinder {
  private GroupManageActivity target;

  /**
   * Kept so that unbind can detach the listeners set on these two buttons.
   */
  private View btnCreateView;
  private View btnCreateTopView;

  @UiThread
  public GroupManageActivity_ViewBinding(GroupManageActivity target) {
    // With no view given, the lookups search the whole decor view of the activity's window, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupManageActivity_ViewBinding(final GroupManageActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPage'", ViewPager.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_group, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'tvRight'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'onViewClicked'");
    btnCreateView = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled,
    // so a quick double tap does not start the create screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_top, "method 'onViewClicked'");
    btnCreateTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupManageActivity target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPage = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mToolbarBack = null;
    target.tvTitle = null;
    target.tvRight = null;

    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
    btnCreateTopView.setOnClickListener(null);
    btnCreateTopView = null;
  }
}
