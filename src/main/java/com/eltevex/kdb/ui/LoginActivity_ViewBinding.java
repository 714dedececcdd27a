/*
 * Attaches LoginActivity's toolbar, tab and pager views from a root view and sends clicks on three
 * views to target.onClick. Each click view is kept in a field so unbind can detach its listener.
 * The constructor fills the activity's fields. unbind must run exactly once after that: it nulls
 * the activity's fields and drops the listeners.
 */
package com.eltevex.kdb.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.eltevex.kdb.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor. The other two view
   * fields have the same role.
   */
  private View rlDialogBgClick;

  private View tvLoginIssueClick;

  private View rlDialogClick;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPage'", ViewPager.class);
    View view;
    // Fetched once as a plain View because it is both a field of the target and a click source.
    // The same object is then cast for the field and used for the listener.
    view = Utils.findRequiredView(source, R.id.rl_dialog_bg, "field 'rlDialogBg' and method 'onClick'");
    target.rlDialogBg = Utils.castView(view, R.id.rl_dialog_bg, "field 'rlDialogBg'", RelativeLayout.class);
    rlDialogBgClick = view;
    // The anonymous listener captures target. Each of the three listeners passes the clicked view
    // on, so onClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view only receives clicks and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_login_issue, "method 'onClick'");
    tvLoginIssueClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'onClick'");
    rlDialogClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPage = null;
    target.rlDialogBg = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    rlDialogBgClick.setOnClickListener(null);
    rlDialogBgClick = null;
    tvLoginIssueClick.setOnClickListener(null);
    tvLoginIssueClick = null;
    rlDialogClick.setOnClickListener(null);
    rlDialogClick = null;
  }
}
