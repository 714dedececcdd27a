/*
 * Binds the activity's views and click handlers against a root view, which defaults to the
 * window's decor view. Each required view is looked up by id and cast to its field type. Three
 * views get debouncing listeners, and all of them route into onViewClicked, which switches on the
 * view id. unbind is meant to be called once: it clears the fields and listeners, and a second
 * call throws.
 */
package com.eltevex.kdb.ui.fragment.manage.shopcart;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.suke.widget.SwitchButton;

public class UpdateShopGoodsActivity_ViewBinding implements Unbinder {
  private UpdateShopGoodsActivity target;

  /**
   * Views that carry click listeners are kept so unbind can detach the listeners later.
   */
  private View view7f09011e;

  private View view7f090244;

  private View view7f0900a9;

  @UiThread
  public UpdateShopGoodsActivity_ViewBinding(UpdateShopGoodsActivity target) {
    // The one-argument form binds against the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateShopGoodsActivity_ViewBinding(final UpdateShopGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.mIvStorePhoto = Utils.findRequiredViewAsType(source, R.id.iv_store_photo, "field 'mIvStorePhoto'", ImageView.class);
    target.mEditComName = Utils.findRequiredViewAsType(source, R.id.edit_com_name, "field 'mEditComName'", TextView.class);
    target.mTvComClassify = Utils.findRequiredViewAsType(source, R.id.tv_com_classify, "field 'mTvComClassify'", TextView.class);
    target.mEditComOriginalPrice = Utils.findRequiredViewAsType(source, R.id.edit_com_original_price, "field 'mEditComOriginalPrice'", EditText.class);
    // The discount-price view is both a bound field and a click target, so it is found once, then
    // cast and given the listener.
    view = Utils.findRequiredView(source, R.id.edit_com_discount_price, "field 'mEditComDiscountPrice' and method 'onViewClicked'");
    target.mEditComDiscountPrice = Utils.castView(view, R.id.edit_com_discount_price, "field 'mEditComDiscountPrice'", TextView.class);
    view7f09011e = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditComAppPrice = Utils.findRequiredViewAsType(source, R.id.edit_com_app_price, "field 'mEditComAppPrice'", TextView.class);
    target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'mSwitchCompat'", SwitchButton.class);
    target.mSwitchCompatHot = Utils.findRequiredViewAsType(source, R.id.switch_compat_hot, "field 'mSwitchCompatHot'", SwitchButton.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvComTime = Utils.findRequiredViewAsType(source, R.id.tv_com_time, "field 'mTvComTime'", TextView.class);
    target.mTvComSpecification = Utils.findRequiredViewAsType(source, R.id.tv_com_specification, "field 'mTvComSpecification'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvLevel'", TextView.class);
    target.mEditComDescribe = Utils.findRequiredViewAsType(source, R.id.edit_com_describe, "field 'mEditComDescribe'", TextView.class);
    // The specification row and the OK button are click targets only, with no bound field.
    view = Utils.findRequiredView(source, R.id.ll_commodity_specification, "method 'onViewClicked'");
    view7f090244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateShopGoodsActivity target = this.target;
    // Clearing target first is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStorePhoto = null;
    target.mEditComName = null;
    target.mTvComClassify = null;
    target.mEditComOriginalPrice = null;
    target.mEditComDiscountPrice = null;
    target.mEditComAppPrice = null;
    target.mSwitchCompat = null;
    target.mSwitchCompatHot = null;
    target.mTvTime = null;
    target.mTvComTime = null;
    target.mTvComSpecification = null;
    target.mTvLevel = null;
    target.mEditComDescribe = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    view7f09011e.setOnClickListener(null);
    view7f09011e = null;
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
