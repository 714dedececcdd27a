/*
 * Binds the date-selection screen's calendar list and its four start and end day and week labels
 * to the activity's fields, and routes taps on the OK button to the activity's no-argument
 * onViewClicked; unbind reverses both so the views can be released.
 */
package com.eltevex.kdb.ui.fragment.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class DateSelectActivity_ViewBinding implements Unbinder {
  private DateSelectActivity target;

  /**
   * Holds the OK button so unbind can detach its click listener.
   */
  private View view7f0900a9;

  @UiThread
  public DateSelectActivity_ViewBinding(DateSelectActivity target) {
    // With no root given, the lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateSelectActivity_ViewBinding(final DateSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mRvCalendar = Utils.findRequiredViewAsType(source, R.id.rvCalendar, "field 'mRvCalendar'", RecyclerView.class);
    target.mTvStartDay = Utils.findRequiredViewAsType(source, R.id.tv_start_day, "field 'mTvStartDay'", TextView.class);
    target.mTvStartWeek = Utils.findRequiredViewAsType(source, R.id.tv_start_week, "field 'mTvStartWeek'", TextView.class);
    target.mTvEndDay = Utils.findRequiredViewAsType(source, R.id.tv_end_day, "field 'mTvEndDay'", TextView.class);
    target.mTvEndWeek = Utils.findRequiredViewAsType(source, R.id.tv_end_week, "field 'mTvEndWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DateSelectActivity target = this.target;
    // Clearing target before anything else makes a second unbind call throw instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCalendar = null;
    target.mTvStartDay = null;
    target.mTvStartWeek = null;
    target.mTvEndDay = null;
    target.mTvEndWeek = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
