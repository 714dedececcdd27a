/*
 * Connects StoreTimeActivity to its layout: it looks up the two time labels and the OK button
 * under the given root, stores the labels in the activity's fields and routes all three clicks to
 * onViewClicked. The one-argument constructor uses the window's decor view as that root, so the
 * layout must already be set. The three views are also held here so that unbind can detach their
 * listeners after it nulls the activity's fields.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class StoreTimeActivity_ViewBinding implements Unbinder {
  private StoreTimeActivity target;

  private View startTimeView;
  private View endTimeView;
  private View okView;

  public StoreTimeActivity_ViewBinding(StoreTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreTimeActivity_ViewBinding(StoreTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'mStartTime' and method 'onViewClicked'");
    target.mStartTime = Utils.castView(view, R.id.start_time, "field 'mStartTime'", TextView.class);
    startTimeView = view;
    // The debouncing listener keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'mEndTime' and method 'onViewClicked'");
    target.mEndTime = Utils.castView(view, R.id.end_time, "field 'mEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The OK button has no field in the activity, only a click route.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreTimeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of detaching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartTime = null;
    target.mEndTime = null;

    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
