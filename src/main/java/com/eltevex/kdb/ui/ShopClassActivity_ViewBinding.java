/*
 * Attaches click listeners to the eight category images of ShopClassActivity, each forwarding to
 * onClick. No view fields are assigned on the activity. unbind detaches every listener and can run
 * only once.
 */
package com.eltevex.kdb.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class ShopClassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null here means the bindings were already cleared.
   */
  private ShopClassActivity target;

  /**
   * One reference per clickable image, kept only so unbind can remove its listener.
   */
  private View ivShopView;
  private View ivFoodView;
  private View ivOtherView;
  private View ivMovieView;
  private View ivDoctorView;
  private View ivEduView;
  private View ivBeatView;
  private View ivPlaceView;

  public ShopClassActivity_ViewBinding(ShopClassActivity target) {
    // Uses the window's decor view as root, so the layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShopClassActivity_ViewBinding(final ShopClassActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here; the quoted text names the method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_shop, "method 'onClick'");
    ivShopView = view;
    // Every image gets its own debouncing listener, so rapid repeat taps on one image are
    // suppressed. Taps on different images each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_food, "method 'onClick'");
    ivFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other, "method 'onClick'");
    ivOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_movie, "method 'onClick'");
    ivMovieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor, "method 'onClick'");
    ivDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edu, "method 'onClick'");
    ivEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_beat, "method 'onClick'");
    ivBeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_place, "method 'onClick'");
    ivPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of target is needed because unbind clears no fields on the activity. A second
    // call still throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops each anonymous listener's reference to the activity.
    ivShopView.setOnClickListener(null);
    ivShopView = null;
    ivFoodView.setOnClickListener(null);
    ivFoodView = null;
    ivOtherView.setOnClickListener(null);
    ivOtherView = null;
    ivMovieView.setOnClickListener(null);
    ivMovieView = null;
    ivDoctorView.setOnClickListener(null);
    ivDoctorView = null;
    ivEduView.setOnClickListener(null);
    ivEduView = null;
    ivBeatView.setOnClickListener(null);
    ivBeatView = null;
    ivPlaceView.setOnClickListener(null);
    ivPlaceView = null;
  }
}
