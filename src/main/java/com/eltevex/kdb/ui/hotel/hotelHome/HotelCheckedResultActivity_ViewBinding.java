/*
 * Binds HotelCheckedResultActivity: assigns its five text views to their fields and routes taps on
 * btn_get, btn_back and tv_look to onViewClicked, which tells them apart by view id. Each
 * clickable view is kept in its own field so unbind can detach its listener later. The
 * one-argument constructor binds against the window's decor view, the root of the activity's whole
 * view tree.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.eltevex.kdb.R;

public class HotelCheckedResultActivity_ViewBinding implements Unbinder {
  private HotelCheckedResultActivity target;

  /**
   * Held only so unbind can remove the listener attached in the constructor.
   */
  private View btnGetView;
  private View btnBackView;
  private View tvLookView;

  @UiThread
  public HotelCheckedResultActivity_ViewBinding(HotelCheckedResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelCheckedResultActivity_ViewBinding(final HotelCheckedResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.room_type = Utils.findRequiredViewAsType(source, R.id.room_type, "field 'room_type'", SuperTextView.class);
    target.room_into = Utils.findRequiredViewAsType(source, R.id.st_into, "field 'room_into'", SuperTextView.class);
    target.room_out = Utils.findRequiredViewAsType(source, R.id.st_out, "field 'room_out'", SuperTextView.class);
    target.room_name = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'room_name'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_get, "method 'onViewClicked'");
    btnGetView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current click has been
    // handled on the main thread, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'onViewClicked'");
    tvLookView = view;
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
    HotelCheckedResultActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.room_type = null;
    target.room_into = null;
    target.room_out = null;
    target.room_name = null;

    // Clearing the listeners drops the anonymous classes that still reference the activity through
    // the captured target.
    btnGetView.setOnClickListener(null);
    btnGetView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;
  }
}
