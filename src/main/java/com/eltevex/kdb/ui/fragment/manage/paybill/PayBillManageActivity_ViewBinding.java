/*
 * Connects PayBillManageActivity's annotated fields to views found under a root view. Each lookup
 * fails at once if the id is missing or the view has the wrong type. The create-pay button's
 * clicks are routed through a debouncing listener to the activity's onViewClicked. unbind reverses
 * all of this: it nulls every field and detaches that listener, and it can run only once per
 * binding.
 */
package com.eltevex.kdb.ui.fragment.manage.paybill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.flyco.tablayout.SlidingTabLayout;
import com.eltevex.kdb.R;

public class PayBillManageActivity_ViewBinding implements Unbinder {
  private PayBillManageActivity target;

  /**
   * Keeps the clickable view so that unbind can still remove its listener after target.btn has
   * been nulled.
   */
  private View view7f09009f;

  /**
   * With only the activity given, the window's decor view is the root, so every id is searched
   * across the whole window.
   */
  public PayBillManageActivity_ViewBinding(PayBillManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayBillManageActivity_ViewBinding(final PayBillManageActivity target, View source) {
    this.target = target;

    View view;
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_bill_more, "field 'tvTitle'", TextView.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPage'", ViewPager.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_pay_bill_add, "field 'tvAdd'", TextView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // A plain find followed by a cast, because this one view is both stored in a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_create_pay, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn_create_pay, "field 'btn'", SuperButton.class);
    view7f09009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayBillManageActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.tvTitle = null;
    target.mViewPage = null;
    target.mToolbarTitle = null;
    target.tvAdd = null;
    target.mToolbarBack = null;
    target.mToolbar = null;
    target.btn = null;

    view7f09009f.setOnClickListener(null);
    view7f09009f = null;
  }
}
