/*
 * Binds the list and loading layout of `TodayEarningsRecActivity` to views found by id, and clears
 * both in `unbind`.
 */
package com.eltevex.kdb.ui.fragment.manage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class TodayEarningsRecActivity_ViewBinding implements Unbinder {
  private TodayEarningsRecActivity target;

  @UiThread
  public TodayEarningsRecActivity_ViewBinding(TodayEarningsRecActivity target) {
    // Searches the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayEarningsRecActivity_ViewBinding(TodayEarningsRecActivity target, View source) {
    this.target = target;

    // A missing view or a wrong type fails immediately, naming the field in the message.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayEarningsRecActivity target = this.target;
    // Calling `unbind` twice throws, because the first call clears `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.loadingLayout = null;
  }
}
