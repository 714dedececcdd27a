/*
 * Finds the fragment's list and refresh layout by id under the given root view, casts them into
 * its fields, and sets them to null in unbind; a second unbind throws IllegalStateException. Only
 * the constructor that takes an explicit view exists, so a root view must always be passed in.
 */
package com.eltevex.kdb.ui.fragment.manage.paybill;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PayBillHistoryActivity_ViewBinding implements Unbinder {
  private PayBillHistoryActivity target;

  public PayBillHistoryActivity_ViewBinding(PayBillHistoryActivity target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PayBillHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.smartRefreshLayout = null;
  }
}
