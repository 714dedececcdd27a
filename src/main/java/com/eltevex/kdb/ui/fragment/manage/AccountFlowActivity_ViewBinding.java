/*
 * Connects AccountFlowActivity's five view fields to views looked up by ID under a root view, and
 * clears them again in unbind.
 */
package com.eltevex.kdb.ui.fragment.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.eltevex.kdb.R;

public class AccountFlowActivity_ViewBinding implements Unbinder {
  private AccountFlowActivity target;

  @UiThread
  public AccountFlowActivity_ViewBinding(AccountFlowActivity target) {
    // When no root is given, the activity window's decor view is used as the search root, which
    // covers the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountFlowActivity_ViewBinding(AccountFlowActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view is not of the requested class; the quoted
    // field name appears in that error.
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAll'", TextView.class);
    target.mTvDepositMoney = Utils.findRequiredViewAsType(source, R.id.tv_deposit_money, "field 'mTvDepositMoney'", TextView.class);
    target.mTvMustNot = Utils.findRequiredViewAsType(source, R.id.tv_must_not, "field 'mTvMustNot'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AccountFlowActivity target = this.target;
    // The first unbind nulls target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.mTvDepositMoney = null;
    target.mTvMustNot = null;
    target.mTabLayout = null;
    target.mViewPage = null;
  }
}
