/*
 * Wires LicencePhotoActivity to its layout. It finds the photo view and the OK button, assigns the
 * photo view to mIvCardZz, and routes clicks on both to onViewClicked through debouncing
 * listeners. unbind undoes this exactly once, clearing the field and both listeners.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class LicencePhotoActivity_ViewBinding implements Unbinder {
  private LicencePhotoActivity target;

  private View view7f0900a9;

  private View view7f0901c1;

  public LicencePhotoActivity_ViewBinding(LicencePhotoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LicencePhotoActivity_ViewBinding(final LicencePhotoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this id, so a missing view
    // reports which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_card_zz, "field 'mIvCardZz' and method 'onViewClicked'");
    target.mIvCardZz = Utils.castView(view, R.id.iv_card_zz, "field 'mIvCardZz'", ImageView.class);
    view7f0901c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LicencePhotoActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCardZz = null;

    // Removing the listeners drops the anonymous listeners that hold a reference to the activity.
    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
