/*
 * Binds CreateShopActivity's views and clicks. The constructor looks up each required view by id
 * and assigns it to the activity's fields. It gives the five clickable views a debouncing listener
 * that forwards to onViewClicked. Those views are kept here so unbind can detach their listeners;
 * unbind also nulls the activity's fields and may run only once.
 */
package com.eltevex.kdb.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class CreateShopActivity_ViewBinding implements Unbinder {
  private CreateShopActivity target;

  private View shopAddressView;

  private View shopCategoryView;

  private View shopTimeView;

  private View mangerView;

  private View createButtonView;

  /**
   * Searches the window's decor view, so every bound id must exist in the activity's content.
   */
  public CreateShopActivity_ViewBinding(CreateShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails when the id is absent, and the description string names the field or method
   * in that failure message.
   */
  public CreateShopActivity_ViewBinding(final CreateShopActivity target, View source) {
    this.target = target;

    View view;
    target.mEditShopName = Utils.findRequiredViewAsType(source, R.id.edit_shop_name, "field 'mEditShopName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_address, "field 'mTvShopAddress' and method 'onViewClicked'");
    target.mTvShopAddress = Utils.castView(view, R.id.tv_shop_address, "field 'mTvShopAddress'", TextView.class);
    shopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditShopMobile = Utils.findRequiredViewAsType(source, R.id.edit_shop_mobile, "field 'mEditShopMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_category, "field 'mTvShopCategory' and method 'onViewClicked'");
    target.mTvShopCategory = Utils.castView(view, R.id.tv_shop_category, "field 'mTvShopCategory'", TextView.class);
    shopCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_time, "field 'mTvShopTime' and method 'onViewClicked'");
    target.mTvShopTime = Utils.castView(view, R.id.tv_shop_time, "field 'mTvShopTime'", TextView.class);
    shopTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_manger, "field 'tvManger' and method 'onViewClicked'");
    target.tvManger = Utils.castView(view, R.id.tv_shop_manger, "field 'tvManger'", TextView.class);
    mangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The create button has no field on the activity, only the click listener.
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'onViewClicked'");
    createButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateShopActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditShopName = null;
    target.mTvShopAddress = null;
    target.mEditShopMobile = null;
    target.mTvShopCategory = null;
    target.mTvShopTime = null;
    target.tvManger = null;

    // Removing the listeners stops the views from holding the activity through their click
    // callbacks.
    shopAddressView.setOnClickListener(null);
    shopAddressView = null;
    shopCategoryView.setOnClickListener(null);
    shopCategoryView = null;
    shopTimeView.setOnClickListener(null);
    shopTimeView = null;
    mangerView.setOnClickListener(null);
    mangerView = null;
    createButtonView.setOnClickListener(null);
    createButtonView = null;
  }
}
