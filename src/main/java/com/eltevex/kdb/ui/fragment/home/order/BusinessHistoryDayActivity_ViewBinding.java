/*
 * Binds the RecyclerView and LoadingLayout of a BusinessHistoryDayActivity by id and nulls them on
 * unbind. The header views of that activity are not bound here, because it inflates them itself.
 * The one-argument constructor searches the window's decor view.
 */
package com.eltevex.kdb.ui.fragment.home.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class BusinessHistoryDayActivity_ViewBinding implements Unbinder {
  private BusinessHistoryDayActivity target;

  public BusinessHistoryDayActivity_ViewBinding(BusinessHistoryDayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessHistoryDayActivity_ViewBinding(BusinessHistoryDayActivity target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  /**
   * Nulls target before clearing the fields, so any later call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    BusinessHistoryDayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.loadingLayout = null;
  }
}
