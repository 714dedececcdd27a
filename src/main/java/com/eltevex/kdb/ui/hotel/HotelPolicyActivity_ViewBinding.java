/*
 * Connects HotelPolicyActivity to its layout through ButterKnife: the constructor finds each view
 * by id, writes the typed fields into the activity, and gives each clickable view a debouncing
 * listener that forwards to target.onViewClicked(View), which must tell the views apart by id.
 * Each clickable view is also kept in a field here so that unbind can detach its listener. unbind
 * must run exactly once; a second call throws IllegalStateException.
 */
package com.eltevex.kdb.ui.hotel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.eltevex.kdb.R;

/**
 * Binds HotelPolicyActivity's fields and routes its twelve clicks to onViewClicked(View).
 */
public class HotelPolicyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HotelPolicyActivity target;

  /**
   * The clickable views are kept only for unbind; five of them (wheel sure/cancel, cancel day,
   * clock cancel, save) have no field in the activity, so this is their only reference.
   */
  private View tvWheelSureView;

  private View tvWheelChancelView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvWeekDayView;

  private View tvCancelTimeView;

  private View tvCancelDayView;

  private View tvClockCancelView;

  private View btnSaveView;

  private View tvInvoiceView;

  private View tvDepositView;

  private View rlPickerView;

  @UiThread
  public HotelPolicyActivity_ViewBinding(HotelPolicyActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelPolicyActivity_ViewBinding(final HotelPolicyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent, and castView
    // throws when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has posted back, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_day, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week_day, "field 'tvWeek'", TextView.class);
    tvWeekDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_picker, "field 'rlPicker' and method 'onViewClicked'");
    target.rlPicker = Utils.castView(view, R.id.rl_picker, "field 'rlPicker'", RelativeLayout.class);
    rlPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three wheels are bound as typed fields only and get no listener here.
    target.wheelOne = Utils.findRequiredViewAsType(source, R.id.wheel_one, "field 'wheelOne'", WheelView.class);
    target.wheelTwo = Utils.findRequiredViewAsType(source, R.id.wheel_two, "field 'wheelTwo'", WheelView.class);
    target.wheelThree = Utils.findRequiredViewAsType(source, R.id.wheel_three, "field 'wheelThree'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice' and method 'onViewClicked'");
    target.tvInvoice = Utils.castView(view, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    tvInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deposit, "field 'tvDeposit' and method 'onViewClicked'");
    target.tvDeposit = Utils.castView(view, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    tvDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_time, "field 'tvCancelTime' and method 'onViewClicked'");
    target.tvCancelTime = Utils.castView(view, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    tvCancelTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views only get a click listener; no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_wheel_sure, "method 'onViewClicked'");
    tvWheelSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wheel_chancel, "method 'onViewClicked'");
    tvWheelChancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_day, "method 'onViewClicked'");
    tvCancelDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clock_cancel, "method 'onViewClicked'");
    tvClockCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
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
    HotelPolicyActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field assigned in the constructor so the activity no longer holds these
    // views.
    target.tvStartTime = null;
    target.tvWeek = null;
    target.tvEndTime = null;
    target.rlPicker = null;
    target.wheelOne = null;
    target.wheelTwo = null;
    target.wheelThree = null;
    target.tvInvoice = null;
    target.tvDeposit = null;
    target.tvCancelTime = null;

    // Each anonymous listener captured target, so removing them stops the views from keeping the
    // activity reachable.
    tvWheelSureView.setOnClickListener(null);
    tvWheelSureView = null;
    tvWheelChancelView.setOnClickListener(null);
    tvWheelChancelView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvWeekDayView.setOnClickListener(null);
    tvWeekDayView = null;
    tvCancelTimeView.setOnClickListener(null);
    tvCancelTimeView = null;
    tvCancelDayView.setOnClickListener(null);
    tvCancelDayView = null;
    tvClockCancelView.setOnClickListener(null);
    tvClockCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvInvoiceView.setOnClickListener(null);
    tvInvoiceView = null;
    tvDepositView.setOnClickListener(null);
    tvDepositView = null;
    rlPickerView.setOnClickListener(null);
    rlPickerView = null;
  }
}
