/*
 * Connects ShopIdentityCardActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id, assigns the field views, and gives each clickable
 * view a debounced listener that calls onViewClicked. Each clickable view is kept in its own field
 * so unbind can detach its listener. unbind clears the activity's view fields and can run only
 * once.
 */
package com.eltevex.kdb.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class ShopIdentityCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ShopIdentityCardActivity target;

  /**
   * Kept only so unbind can remove the listener set on each view.
   */
  private View cardZClick;
  private View cardFClick;
  private View rlImageClick;
  private View btnOkClick;
  private View lookClick;
  private View lookTwoClick;

  public ShopIdentityCardActivity_ViewBinding(ShopIdentityCardActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShopIdentityCardActivity_ViewBinding(final ShopIdentityCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the message names the field and
    // method that need the view.
    view = Utils.findRequiredView(source, R.id.iv_card_z, "field 'mIvCardZ' and method 'onViewClicked'");
    target.mIvCardZ = Utils.castView(view, R.id.iv_card_z, "field 'mIvCardZ'", ImageView.class);
    cardZClick = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap opens the picker or
    // submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_f, "field 'mIvCardF' and method 'onViewClicked'");
    target.mIvCardF = Utils.castView(view, R.id.iv_card_f, "field 'mIvCardF'", ImageView.class);
    cardFClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The example image gets only a field and no listener.
    target.mIvCard = Utils.findRequiredViewAsType(source, R.id.iv_example, "field 'mIvCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_image, "field 'rl_image' and method 'onViewClicked'");
    target.rl_image = Utils.castView(view, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
    rlImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_ok, tv_look and tv_look_two only route clicks and have no field on the activity.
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
    view = Utils.findRequiredView(source, R.id.tv_look_two, "method 'onViewClicked'");
    lookTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopIdentityCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call fails the check above.
    this.target = null;

    target.mIvCardZ = null;
    target.mIvCardF = null;
    target.mIvCard = null;
    target.rl_image = null;

    // Removing the listeners drops the views' references to the activity.
    cardZClick.setOnClickListener(null);
    cardZClick = null;
    cardFClick.setOnClickListener(null);
    cardFClick = null;
    rlImageClick.setOnClickListener(null);
    rlImageClick = null;
    btnOkClick.setOnClickListener(null);
    btnOkClick = null;
    lookClick.setOnClickListener(null);
    lookClick = null;
    lookTwoClick.setOnClickListener(null);
    lookTwoClick = null;
  }
}
