/*
 * Binds the button in SetUpShopPrepareActivity's layout to its onViewClicked handler through a
 * debouncing click listener. The button is kept in a field so unbind can detach the listener.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.eltevex.kdb.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class SetUpShopPrepareActivity_ViewBinding implements Unbinder {
  private SetUpShopPrepareActivity target;

  private View buttonView;

  public SetUpShopPrepareActivity_ViewBinding(SetUpShopPrepareActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required button is not found.
    this(target, target.getWindow().getDecorView());
  }

  public SetUpShopPrepareActivity_ViewBinding(final SetUpShopPrepareActivity target,
                                              View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail at the check above.
    target = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
