/*
 * Binds ShopLicenseActivity's rlImage and mIvCardZz fields and its click handler to the layout, in
 * the same way as the identity-card binding. Required views are looked up by id, and four
 * clickable views get a debounced listener that calls onViewClicked and are kept for unbind.
 * unbind can run only once; it clears the two view fields and every listener.
 */
package com.eltevex.kdb.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class ShopLicenseActivity_ViewBinding implements Unbinder {
  private ShopLicenseActivity target;

  private View rlImageClick;
  private View cardZzClick;
  private View btnOkClick;
  private View lookClick;

  public ShopLicenseActivity_ViewBinding(ShopLicenseActivity target) {
    // Uses the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ShopLicenseActivity_ViewBinding(final ShopLicenseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, naming the field or method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.rl_image, "field 'rlImage' and method 'onViewClicked'");
    target.rlImage = Utils.castView(view, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    rlImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_zz, "field 'mIvCardZz' and method 'onViewClicked'");
    target.mIvCardZz = Utils.castView(view, R.id.iv_card_zz, "field 'mIvCardZz'", ImageView.class);
    cardZzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_ok and tv_look only route clicks; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'onViewClicked'");
    lookClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopLicenseActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlImage = null;
    target.mIvCardZz = null;

    // Detaching the listeners releases the views' references to the activity.
    rlImageClick.setOnClickListener(null);
    rlImageClick = null;
    cardZzClick.setOnClickListener(null);
    cardZzClick = null;
    btnOkClick.setOnClickListener(null);
    btnOkClick = null;
    lookClick.setOnClickListener(null);
    lookClick = null;
  }
}
