/*
 * Binds VoucherDetailActivity's nine view fields (a RecyclerView, a LoadingLayout and seven
 * TextViews) to views found by id under a root view through ButterKnife's Utils. No listeners are
 * registered, so unbind only has to null the fields and clear its own target reference.
 */
package com.eltevex.kdb.ui.fragment.manage.voucher;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class VoucherDetailActivity_ViewBinding implements Unbinder {
  private VoucherDetailActivity target;

  /**
   * Searches from the window decor view, so the activity's layout must already be set or a
   * required view is missing.
   */
  public VoucherDetailActivity_ViewBinding(VoucherDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoucherDetailActivity_ViewBinding(VoucherDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mTvVoucherMoney = Utils.findRequiredViewAsType(source, R.id.tv_voucher_money, "field 'mTvVoucherMoney'", TextView.class);
    target.mTvVoucherZheMoney = Utils.findRequiredViewAsType(source, R.id.tv_voucher_zhe_money, "field 'mTvVoucherZheMoney'", TextView.class);
    target.mTvVoucherDetails = Utils.findRequiredViewAsType(source, R.id.tv_voucher_details, "field 'mTvVoucherDetails'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvChooseTime = Utils.findRequiredViewAsType(source, R.id.tv_time_choose, "field 'tvChooseTime'", TextView.class);
    target.tvVoucherDiscount = Utils.findRequiredViewAsType(source, R.id.tv_voucher_discount, "field 'tvVoucherDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    VoucherDetailActivity target = this.target;
    // target is cleared before the fields, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mTvVoucherMoney = null;
    target.mTvVoucherZheMoney = null;
    target.mTvVoucherDetails = null;
    target.mTvTime = null;
    target.mLoadingLayout = null;
    target.tvEndTime = null;
    target.tvChooseTime = null;
    target.tvVoucherDiscount = null;
  }
}
