/*
 * Connects the settlement detail activity to its layout. Twelve text views are looked up by id and
 * stored in the activity's fields, and five views, the date label and four rows, get debouncing
 * click listeners that all call the activity's single onClick. Each clickable view is also kept in
 * one of the numbered fields so that unbind can detach its listener later.
 */
package com.eltevex.kdb.ui.fragment.manage.finance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class SettlementDetailActivity_ViewBinding implements Unbinder {
  private SettlementDetailActivity target;

  private View view2131297551;

  private View view2131296933;

  private View view2131296858;

  private View view2131296889;

  private View view2131296910;

  /**
   * Without an explicit root, lookups search the activity window's decor view, so the ids must be
   * in the activity's content.
   */
  public SettlementDetailActivity_ViewBinding(SettlementDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners can capture it and forward clicks to it.
   */
  public SettlementDetailActivity_ViewBinding(final SettlementDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvReturnTotal = Utils.findRequiredViewAsType(source, R.id.tv_return_total, "field 'tvReturnTotal'", TextView.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    // The date label is both a field and a click source, so it is found once as a plain View, cast
    // for the field and then given a listener; the description string names both uses for failure
    // messages.
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onClick'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view2131297551 = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before calling doClick, so a
    // quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVouchrrMoney = Utils.findRequiredViewAsType(source, R.id.tv_voucher_money, "field 'tvVouchrrMoney'", TextView.class);
    target.tvVoucherNumber = Utils.findRequiredViewAsType(source, R.id.tv_voucher_number, "field 'tvVoucherNumber'", TextView.class);
    target.tvGroupMoney = Utils.findRequiredViewAsType(source, R.id.tv_group_money, "field 'tvGroupMoney'", TextView.class);
    target.tvGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_group_number, "field 'tvGroupNumber'", TextView.class);
    target.tvBuyMoney = Utils.findRequiredViewAsType(source, R.id.tv_buy_money, "field 'tvBuyMoney'", TextView.class);
    target.tvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tvBuyNumber'", TextView.class);
    target.tvCartMoney = Utils.findRequiredViewAsType(source, R.id.tv_cart_money, "field 'tvCartMoney'", TextView.class);
    target.tvCartNumber = Utils.findRequiredViewAsType(source, R.id.tv_cart_number, "field 'tvCartNumber'", TextView.class);
    // The four rows are bound only for clicks and the activity has no fields for them, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_vou, "method 'onClick'");
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group, "method 'onClick'");
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment, "method 'onClick'");
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_single, "method 'onClick'");
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettlementDetailActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvReturnTotal = null;
    target.tvBusiness = null;
    target.tvEnd = null;
    target.tvVouchrrMoney = null;
    target.tvVoucherNumber = null;
    target.tvGroupMoney = null;
    target.tvGroupNumber = null;
    target.tvBuyMoney = null;
    target.tvBuyNumber = null;
    target.tvCartMoney = null;
    target.tvCartNumber = null;

    // Removing each listener drops the activity reference that the anonymous listeners captured,
    // and the view fields are then cleared as well.
    view2131297551.setOnClickListener(null);
    view2131297551 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
  }
}
