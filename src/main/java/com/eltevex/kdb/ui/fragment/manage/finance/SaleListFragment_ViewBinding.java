/*
 * Looks up seven views of the sale list fragment by id in the given root view, casts each one to
 * its expected type and stores it in the fragment's fields, and unbind later clears the same
 * fields. Butter Knife's required lookups fail at construction when an id is absent or has another
 * type, so the layout must contain every id used here.
 */
package com.eltevex.kdb.ui.fragment.manage.finance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SaleListFragment_ViewBinding implements Unbinder {
  private SaleListFragment target;

  public SaleListFragment_ViewBinding(SaleListFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // silently clearing the fields again.
    SaleListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mSmartRefreshLayout = null;
    target.tvState = null;
    target.tvType = null;
    target.rlTotal = null;
    target.tvDate = null;
    target.tvMoney = null;
  }
}
