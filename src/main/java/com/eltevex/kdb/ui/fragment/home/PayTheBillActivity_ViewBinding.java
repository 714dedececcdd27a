/*
 * Binds PayTheBillActivity's five views from a root view and routes the set-price view's clicks to
 * onViewClicked. It keeps that view so unbind can detach its listener. unbind clears every bound
 * field and may run only once per binding.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class PayTheBillActivity_ViewBinding implements Unbinder {
  private PayTheBillActivity target;

  private View tvSetPriceView;

  public PayTheBillActivity_ViewBinding(PayTheBillActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PayTheBillActivity_ViewBinding(final PayTheBillActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvQRCode = Utils.findRequiredViewAsType(source, R.id.iv_QR_code, "field 'mIvQRCode'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvTotal'", TextView.class);
    target.tvNoDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvNoDis'", TextView.class);
    // The description string names the click method, so a missing set-price view fails at bind
    // time rather than on first tap.
    view = Utils.findRequiredView(source, R.id.tv_set_price, "method 'onViewClicked'");
    tvSetPriceView = view;
    // DebouncingOnClickListener ignores a repeat click that lands before the next frame, so a
    // double tap does not open the cashier twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayTheBillActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvQRCode = null;
    target.tvShopName = null;
    target.tvTotal = null;
    target.tvNoDis = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    tvSetPriceView.setOnClickListener(null);
    tvSetPriceView = null;
  }
}
