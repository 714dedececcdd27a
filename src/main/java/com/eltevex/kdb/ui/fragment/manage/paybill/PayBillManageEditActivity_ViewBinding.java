/*
 * Binds the edit screen's views from a root view into the activity's fields, and sends clicks on
 * the time, end-date and no-date views to the activity's single onViewClicked handler. The
 * constructor must run after the layout is set. unbind reverses each field assignment and detaches
 * the three listeners, after which this binder cannot be used again.
 */
package com.eltevex.kdb.ui.fragment.manage.paybill;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class PayBillManageEditActivity_ViewBinding implements Unbinder {
  private PayBillManageEditActivity target;

  private View tvTimeView;

  private View tvEndDateView;

  private View llNoDateView;

  @UiThread
  public PayBillManageEditActivity_ViewBinding(PayBillManageEditActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be
    // inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayBillManageEditActivity_ViewBinding(final PayBillManageEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mTvRate'", TextView.class);
    // The quoted text only appears in the error thrown when the id is missing from the layout. The
    // view is kept in tvTimeView so that unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDis = Utils.findRequiredViewAsType(source, R.id.et_dis, "field 'etDis'", EditText.class);
    target.llV = Utils.findRequiredViewAsType(source, R.id.ll_lv, "field 'llV'", LinearLayout.class);
    // This view has a click handler but no field, so llNoDateView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.ll_no_date, "method 'onViewClicked'");
    llNoDateView = view;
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
    PayBillManageEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the views means a second unbind call fails at the check
    // above instead of nulling the fields twice.
    this.target = null;

    target.mTvRate = null;
    target.mTvTime = null;
    target.mLoadingLayout = null;
    target.tvDate = null;
    target.tvEndDate = null;
    target.etDis = null;
    target.llV = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so views that
    // outlive it do not keep it reachable.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    llNoDateView.setOnClickListener(null);
    llNoDateView = null;
  }
}
