/*
 * Connects each view field of OrderDetailActivity to its view in the inflated layout by id, and
 * clears those fields again when unbound. Construction looks up every id once, so the layout must
 * already be attached. Unbind may run once, after which all of the activity's view fields are
 * null.
 */
package com.eltevex.kdb.ui.fragment.home.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which uses it to reach the fields and then drops it.
   */
  private OrderDetailActivity target;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set when this runs.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: findRequiredViewAsType throws if the id is absent or the view is not
   * of the given class. The quoted field name goes into that error.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvPayUser = Utils.findRequiredViewAsType(source, R.id.tv_pay_user, "field 'mTvPayUser'", TextView.class);
    target.mTvPayMob = Utils.findRequiredViewAsType(source, R.id.tv_pay_mob, "field 'mTvPayMob'", TextView.class);
    target.mTvOrderSPay = Utils.findRequiredViewAsType(source, R.id.tv_order_s_pay, "field 'mTvOrderSPay'", TextView.class);
    target.mTvOrderZPay = Utils.findRequiredViewAsType(source, R.id.tv_order_z_pay, "field 'mTvOrderZPay'", TextView.class);
    target.mTvOrderFPay = Utils.findRequiredViewAsType(source, R.id.tv_order_f_pay, "field 'mTvOrderFPay'", TextView.class);
    target.mTvOrderDPay = Utils.findRequiredViewAsType(source, R.id.tv_order_d_pay, "field 'mTvOrderDPay'", TextView.class);
    target.mTvOrderprice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderprice'", TextView.class);
    target.mTvOrderActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'mTvOrderActivity'", TextView.class);
    // The RecyclerView is bound here, but its adapter and layout manager are set later by
    // initRecycleCart in the activity.
    target.cartRecyler = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'cartRecyler'", RecyclerView.class);
    target.llDish = Utils.findRequiredViewAsType(source, R.id.ll_dish, "field 'llDish'", LinearLayout.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_code_number, "field 'tvNumber'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.tvGoPrint = Utils.findRequiredViewAsType(source, R.id.tv_go_print, "field 'tvGoPrint'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Because target is cleared before the fields, a second call hits this null check and throws
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so none of them may be
    // used after unbinding.
    target.mLoadingLayout = null;
    target.mTvOrderNumber = null;
    target.mTvOrderTime = null;
    target.mTvOrderName = null;
    target.mTvPayType = null;
    target.mTvPayUser = null;
    target.mTvPayMob = null;
    target.mTvOrderSPay = null;
    target.mTvOrderZPay = null;
    target.mTvOrderFPay = null;
    target.mTvOrderDPay = null;
    target.mTvOrderprice = null;
    target.mTvOrderActivity = null;
    target.cartRecyler = null;
    target.llDish = null;
    target.llCode = null;
    target.tvNumber = null;
    target.tvCode = null;
    target.tvPrint = null;
    target.tvGoPrint = null;
  }
}
