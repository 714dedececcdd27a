/*
 * Binds WithdrawHistoryActivity's two date labels, its list and its refresh layout. Clicks on both
 * labels go to the activity's single onClick, which tells them apart by view id.
 * DebouncingOnClickListener filters rapid repeated clicks. The label views are kept in
 * view7f0905e2 and view7f090513 so unbind can remove their listeners.
 */
package com.eltevex.kdb.ui.fragment.manage.withdraw;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawHistoryActivity_ViewBinding implements Unbinder {
  private WithdrawHistoryActivity target;

  private View view7f0905e2;

  private View view7f090513;

  public WithdrawHistoryActivity_ViewBinding(WithdrawHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawHistoryActivity_ViewBinding(final WithdrawHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType,
    // because the plain view is also needed for the click listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start_time, "field 'tvStart'", TextView.class);
    view7f0905e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEnd' and method 'onClick'");
    target.tvEnd = Utils.castView(view, R.id.tv_end_time, "field 'tvEnd'", TextView.class);
    view7f090513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These two views get no listeners, so only their fields are set.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
    target.tvEnd = null;
    target.mRecycleView = null;
    target.smartRefreshLayout = null;

    // The listeners are removed before the references are dropped, so the label views no longer
    // reach the activity through the anonymous listeners that capture target.
    view7f0905e2.setOnClickListener(null);
    view7f0905e2 = null;
    view7f090513.setOnClickListener(null);
    view7f090513 = null;
  }
}
