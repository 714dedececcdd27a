/*
 * Connects GroupDetailsActivity's nineteen view fields to views looked up by id under a root view.
 * It also wires clicks on tv_combo_content and tv_shop_notice to onViewClicked. Each lookup throws
 * if its id is missing or the view has another type. unbind nulls every field, removes both click
 * listeners and refuses a second call.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class GroupDetailsActivity_ViewBinding implements Unbinder {
  private GroupDetailsActivity target;

  /**
   * Keeps the tv_combo_content view so unbind can remove its listener after the target's fields
   * are cleared.
   */
  private View view7f0904d9;

  /**
   * Keeps the tv_shop_notice view for the same reason.
   */
  private View view7f0905ca;

  @UiThread
  public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailsActivity_ViewBinding(final GroupDetailsActivity target, View source) {
    this.target = target;

    // Reused for the two clickable views, which each need both a field and a listener.
    View view;
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    target.mTvMoneyAccount = Utils.findRequiredViewAsType(source, R.id.tv_money_account, "field 'mTvMoneyAccount'", TextView.class);
    target.mTvComboName = Utils.findRequiredViewAsType(source, R.id.tv_combo_name, "field 'mTvComboName'", TextView.class);
    // Looked up as a plain View first so the same reference can serve the field, the saved copy
    // and the listener; the message names both the field and the method for the failure text.
    view = Utils.findRequiredView(source, R.id.tv_combo_content, "field 'mTvComboContent' and method 'onViewClicked'");
    target.mTvComboContent = Utils.castView(view, R.id.tv_combo_content, "field 'mTvComboContent'", TextView.class);
    view7f0904d9 = view;
    // Clicks pass through butterknife's debouncing listener, so rapid repeats may be dropped
    // before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_notice, "field 'mTvShopNotice' and method 'onViewClicked'");
    target.mTvShopNotice = Utils.castView(view, R.id.tv_shop_notice, "field 'mTvShopNotice'", TextView.class);
    view7f0905ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvStorePhoto = Utils.findRequiredViewAsType(source, R.id.iv_store_photo, "field 'mIvStorePhoto'", ImageView.class);
    target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'mTvPeopleNum'", TextView.class);
    target.mTvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'mTvUseTime'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    // The field tvPrice holds the edit_money view, while the tv_price view goes to mTvPrice.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'tvPrice'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_money_rate, "field 'tvRate'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so any later call hits the check above.
    this.target = null;

    target.mTvCategory = null;
    target.mTvMoneyAccount = null;
    target.mTvComboName = null;
    target.mTvComboContent = null;
    target.mTvShopNotice = null;
    target.nestedScrollView = null;
    target.mRecycleView = null;
    target.mTvTime = null;
    target.mIvStorePhoto = null;
    target.mTvWeek = null;
    target.mTvPrice = null;
    target.mTvDiscount = null;
    target.mTvPeopleNum = null;
    target.mTvUseTime = null;
    target.mLoadingLayout = null;
    target.tvPrice = null;
    target.tvEndTime = null;
    target.tvRate = null;
    target.webView = null;

    // Once the fields are null, the saved views are the only remaining references to the clickable
    // views, so the listeners are detached through them. This also drops each listener's captured
    // reference to the target.
    view7f0904d9.setOnClickListener(null);
    view7f0904d9 = null;
    view7f0905ca.setOnClickListener(null);
    view7f0905ca = null;
  }
}
