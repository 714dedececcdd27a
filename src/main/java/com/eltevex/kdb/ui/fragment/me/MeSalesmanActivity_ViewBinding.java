/*
 * Connects MeSalesmanActivity to its layout. The constructor finds the list, store selector,
 * horizontal line and loading layout by id, stores them on the activity and sends taps on the
 * store selector to onViewClicked. unbind clears those fields and the listener, and calling it
 * twice throws.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class MeSalesmanActivity_ViewBinding implements Unbinder {
  private MeSalesmanActivity target;

  /**
   * Kept so unbind can detach the selector's click listener.
   */
  private View whatStoreView;

  public MeSalesmanActivity_ViewBinding(MeSalesmanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeSalesmanActivity_ViewBinding(final MeSalesmanActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    // ll_what_store is both a field and a click target, so it is found once, cast to LinearLayout
    // and also kept in whatStoreView.
    view = Utils.findRequiredView(source, R.id.ll_what_store, "field 'mLlWhatStore' and method 'onViewClicked'");
    target.mLlWhatStore = Utils.castView(view, R.id.ll_what_store, "field 'mLlWhatStore'", LinearLayout.class);
    whatStoreView = view;
    // A debouncing listener drops closely repeated taps, so the popup is not built several times
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Kept as a plain View because it serves only as the popup anchor.
    target.mHorizontalLine = Utils.findRequiredView(source, R.id.horizontal_line, "field 'mHorizontalLine'");
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MeSalesmanActivity target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mLlWhatStore = null;
    target.mHorizontalLine = null;
    target.mLoadingLayout = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // at the activity.
    whatStoreView.setOnClickListener(null);
    whatStoreView = null;
  }
}
