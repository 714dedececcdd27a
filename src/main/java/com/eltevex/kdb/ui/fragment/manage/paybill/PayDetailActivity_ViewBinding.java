/*
 * Assigns the detail screen's nine view fields from a root view and clears them again in unbind.
 * No click listeners are attached here, so unbinding only sets fields to null.
 */
package com.eltevex.kdb.ui.fragment.manage.paybill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class PayDetailActivity_ViewBinding implements Unbinder {
  private PayDetailActivity target;

  @UiThread
  public PayDetailActivity_ViewBinding(PayDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDetailActivity_ViewBinding(PayDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // is only used in that error message.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mTvRate'", TextView.class);
    target.mTvDiscountNum = Utils.findRequiredViewAsType(source, R.id.tv_discount_num, "field 'mTvDiscountNum'", TextView.class);
    target.mTvWeekName = Utils.findRequiredViewAsType(source, R.id.tv_week_name, "field 'mTvWeekName'", TextView.class);
    target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    target.mTvAssignName = Utils.findRequiredViewAsType(source, R.id.tv_assign_name, "field 'mTvAssignName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRecycleViewAssign = Utils.findRequiredViewAsType(source, R.id.recycle_view_assign, "field 'mRecycleViewAssign'", RecyclerView.class);
    target.mLlAssignData = Utils.findRequiredViewAsType(source, R.id.ll_assign_data, "field 'mLlAssignData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDetailActivity target = this.target;
    // A second unbind call fails here because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity holds no view references from this binding.
    target.mLoadingLayout = null;
    target.mTvRate = null;
    target.mTvDiscountNum = null;
    target.mTvWeekName = null;
    target.mTvWeek = null;
    target.mTvAssignName = null;
    target.mTvTime = null;
    target.mRecycleViewAssign = null;
    target.mLlAssignData = null;
  }
}
