/*
 * Looks up the goods-detail screen's views by id in a source view and stores them in the fields of
 * a ShopGoodsDetailActivity. It also routes clicks on the specification row to the activity's
 * onViewClicked. unbind() reverses all of this and can run only once.
 */
package com.eltevex.kdb.ui.fragment.manage.shopcart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class ShopGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind(); a null value is how unbind() detects that the bindings
   * were already cleared.
   */
  private ShopGoodsDetailActivity target;

  /**
   * Keeps the clickable row so unbind() can detach its listener later.
   */
  private View view7f090244;

  /**
   * Searches the window's decor view, so the lookups below find the views only after the
   * activity's layout has been placed in its window.
   */
  public ShopGoodsDetailActivity_ViewBinding(ShopGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopGoodsDetailActivity_ViewBinding(ShopGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source or the view is not of the
    // given class. The quoted field name is there for that error message.
    target.mIvStorePhoto = Utils.findRequiredViewAsType(source, R.id.iv_store_photo, "field 'mIvStorePhoto'", ImageView.class);
    target.mEditComName = Utils.findRequiredViewAsType(source, R.id.edit_com_name, "field 'mEditComName'", TextView.class);
    target.mTvComClassify = Utils.findRequiredViewAsType(source, R.id.tv_com_classify, "field 'mTvComClassify'", TextView.class);
    target.mEditComOriginalPrice = Utils.findRequiredViewAsType(source, R.id.edit_com_original_price, "field 'mEditComOriginalPrice'", TextView.class);
    target.mEditComDiscountPrice = Utils.findRequiredViewAsType(source, R.id.edit_com_discount_price, "field 'mEditComDiscountPrice'", TextView.class);
    target.mEditComAppPrice = Utils.findRequiredViewAsType(source, R.id.edit_com_app_price, "field 'mEditComAppPrice'", TextView.class);
    target.mLlCommodityUnit = Utils.findRequiredViewAsType(source, R.id.ll_commodity_unit, "field 'mLlCommodityUnit'", LinearLayout.class);
    target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'mSwitchCompat'", TextView.class);
    target.mSwitchCompatHot = Utils.findRequiredViewAsType(source, R.id.switch_compat_hot, "field 'mSwitchCompatHot'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvComTime = Utils.findRequiredViewAsType(source, R.id.tv_com_time, "field 'mTvComTime'", TextView.class);
    target.mTvComSpecification = Utils.findRequiredViewAsType(source, R.id.tv_com_specification, "field 'mTvComSpecification'", TextView.class);
    // The field mTvLevel is filled from the view whose id is tv_sort, so renaming either one means
    // editing this line.
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvLevel'", TextView.class);
    target.mEditComDescribe = Utils.findRequiredViewAsType(source, R.id.edit_com_describe, "field 'mEditComDescribe'", TextView.class);
    // A plain findRequiredView is used because this view is only given a listener and is never
    // stored as a typed field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_commodity_specification, "method 'onViewClicked'");
    view7f090244 = view;
    // The debouncing listener drops rapid repeat clicks, so onViewClicked runs once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before the views are, so a second call finds null and throws instead of
    // clearing twice.
    ShopGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStorePhoto = null;
    target.mEditComName = null;
    target.mTvComClassify = null;
    target.mEditComOriginalPrice = null;
    target.mEditComDiscountPrice = null;
    target.mEditComAppPrice = null;
    target.mLlCommodityUnit = null;
    target.mSwitchCompat = null;
    target.mSwitchCompatHot = null;
    target.mTvTime = null;
    target.mTvComTime = null;
    target.mTvComSpecification = null;
    target.mTvLevel = null;
    target.mEditComDescribe = null;

    // Removing the listener drops the anonymous class, and with it the row's hold on the activity,
    // through its captured target.
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
  }
}
