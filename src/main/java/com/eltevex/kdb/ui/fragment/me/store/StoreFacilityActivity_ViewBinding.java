/*
 * Connects StoreFacilityActivity to its layout: it assigns the grid field and sends btn_ok clicks
 * to onViewClicked, and unbind undoes both.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

/**
 * Binds mRecycleView and routes btn_ok to onViewClicked().
 */
public class StoreFacilityActivity_ViewBinding implements Unbinder {
  private StoreFacilityActivity target;

  private View viewBtnOk;

  public StoreFacilityActivity_ViewBinding(StoreFacilityActivity target) {
    // Without an explicit root view, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StoreFacilityActivity_ViewBinding(final StoreFacilityActivity target, View source) {
    this.target = target;

    View view;
    // Throws at once if either view is missing or has another type, naming the field or method in
    // the message.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    // The debouncing listener drops clicks that arrive before the main thread has handled the
    // previous one, so a double tap saves only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StoreFacilityActivity target = this.target;
    // A second unbind is treated as an error and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;

    // Removing the listener stops the button from holding on to the activity.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
