/*
 * Binds the activity's nine view fields to views looked up by id and later clears them. The
 * one-argument constructor uses the window's decor view as the lookup root and delegates to the
 * two-argument one. Each lookup gets a description naming its field, which is used in the error
 * reported when a view is missing or of the wrong type. unbind nulls every field so the views can
 * be released.
 */
package com.eltevex.kdb.ui.fragment.manage.finance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeDetailHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private IncomeDetailHistoryActivity target;

  public IncomeDetailHistoryActivity_ViewBinding(IncomeDetailHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeDetailHistoryActivity_ViewBinding(IncomeDetailHistoryActivity target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    target.tvOtherTime = Utils.findRequiredViewAsType(source, R.id.tv_other_time, "field 'tvOtherTime'", TextView.class);
    target.tvThreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_title, "field 'tvThreeTitle'", TextView.class);
    target.tvBusinessMoney = Utils.findRequiredViewAsType(source, R.id.tv_business_money, "field 'tvBusinessMoney'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvNumber'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.llYesterday = Utils.findRequiredViewAsType(source, R.id.ll_yesterday, "field 'llYesterday'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IncomeDetailHistoryActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeat call hits the check
    // above.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.tvYesterday = null;
    target.tvOtherTime = null;
    target.tvThreeTitle = null;
    target.tvBusinessMoney = null;
    target.tvNumber = null;
    target.mRecycleView = null;
    target.llOther = null;
    target.llYesterday = null;
  }
}
