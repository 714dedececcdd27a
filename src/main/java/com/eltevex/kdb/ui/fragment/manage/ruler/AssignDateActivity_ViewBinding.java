/*
 * Wires the views of an AssignDateActivity to its fields and routes their clicks back to it, then
 * undoes all of that on unbind. The constructor looks up each required view by id from the source
 * view and stores it in the matching target field. Eight of those views also get a debouncing
 * click listener that forwards the clicked view to the single target.onViewClicked(View). unbind()
 * must be called at most once after construction: it nulls the target's view fields, then removes
 * every listener it attached.
 */
package com.eltevex.kdb.ui.fragment.manage.ruler;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.suke.widget.SwitchButton;

/**
 * Holds the target between binding and unbinding, plus every view that received a click listener,
 * so unbind can detach each of them.
 */
public class AssignDateActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a null value here marks the bindings as already cleared.
   */
  private AssignDateActivity target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still reach
   * them after those fields are nulled.
   */
  private View tvWeekView;
  private View tvOneStartTimeView;
  private View tvOneEndTimeView;
  private View tvTwoStartTimeView;
  private View tvTwoEndTimeView;
  private View tvThreeStartTimeView;
  private View tvThreeEndTimeView;
  /**
   * btn_ok has no target field; this reference exists only to remove its listener later.
   */
  private View btnOkView;

  @UiThread
  public AssignDateActivity_ViewBinding(AssignDateActivity target) {
    // Binds against the activity's window decor view, so every id below must exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignDateActivity_ViewBinding(final AssignDateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view is not of the given class, so a layout change surfaces here rather than as a later
    // null field.
    target.mSwitcHoliday = Utils.findRequiredViewAsType(source, R.id.switch_holiday, "field 'mSwitcHoliday'", SwitchButton.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    // The view is found first and cast second because the same instance serves both the field and
    // the listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'mTvWeek' and method 'onViewClicked'");
    target.mTvWeek = Utils.castView(view, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    tvWeekView = view;
    // Every listener below forwards to one shared onViewClicked(View), so the activity has to tell
    // the views apart by id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'mSwitchCompat'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvOneStartTime' and method 'onViewClicked'");
    target.tvOneStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvOneStartTime'", TextView.class);
    tvOneStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvOneEndTime' and method 'onViewClicked'");
    target.tvOneEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvOneEndTime'", TextView.class);
    tvOneEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time_two, "field 'tvTwoStartTime' and method 'onViewClicked'");
    target.tvTwoStartTime = Utils.castView(view, R.id.tv_start_time_two, "field 'tvTwoStartTime'", TextView.class);
    tvTwoStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time_two, "field 'tvTwoEndTime' and method 'onViewClicked'");
    target.tvTwoEndTime = Utils.castView(view, R.id.tv_end_time_two, "field 'tvTwoEndTime'", TextView.class);
    tvTwoEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time_three, "field 'tvThreeStartTime' and method 'onViewClicked'");
    target.tvThreeStartTime = Utils.castView(view, R.id.tv_start_time_three, "field 'tvThreeStartTime'", TextView.class);
    tvThreeStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time_three, "field 'tvThreeEndTime' and method 'onViewClicked'");
    target.tvThreeEndTime = Utils.castView(view, R.id.tv_end_time_three, "field 'tvThreeEndTime'", TextView.class);
    tvThreeEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here, because the target declares no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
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
    AssignDateActivity target = this.target;
    // A second unbind call fails here instead of running setOnClickListener on the already-nulled
    // view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field cleanup, so the bindings count as released even if a
    // later line throws.
    this.target = null;

    target.mSwitcHoliday = null;
    target.llDate = null;
    target.mTvWeek = null;
    target.tvEmpty = null;
    target.mSwitchCompat = null;
    target.tvOneStartTime = null;
    target.tvOneEndTime = null;
    target.tvTwoStartTime = null;
    target.tvTwoEndTime = null;
    target.tvThreeStartTime = null;
    target.tvThreeEndTime = null;

    // Each listener is removed before its reference is dropped so that the view no longer holds an
    // anonymous class that points back at the activity.
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvOneStartTimeView.setOnClickListener(null);
    tvOneStartTimeView = null;
    tvOneEndTimeView.setOnClickListener(null);
    tvOneEndTimeView = null;
    tvTwoStartTimeView.setOnClickListener(null);
    tvTwoStartTimeView = null;
    tvTwoEndTimeView.setOnClickListener(null);
    tvTwoEndTimeView = null;
    tvThreeStartTimeView.setOnClickListener(null);
    tvThreeStartTimeView = null;
    tvThreeEndTimeView.setOnClickListener(null);
    tvThreeEndTimeView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
