/*
 * Attaches debounced click listeners on the licence-photo entry and the submit button in
 * SubmitLicenceActivity. Both forward to onViewClicked. No fields are bound, so unbind only
 * detaches and forgets the two views.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class SubmitLicenceActivity_ViewBinding implements Unbinder {
  private SubmitLicenceActivity target;

  /**
   * The views are kept only so that unbind can clear their listeners.
   */
  private View licencePhotoView;
  private View btnSubmitView;

  public SubmitLicenceActivity_ViewBinding(SubmitLicenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitLicenceActivity_ViewBinding(final SubmitLicenceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_licence_photo, "method 'onViewClicked'");
    licencePhotoView = view;
    // Debouncing drops quick repeat taps, so LicencePhotoActivity is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitLicenceActivity target = this.target;
    // Fails on a second unbind, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners breaks the link from the views back to the activity.
    licencePhotoView.setOnClickListener(null);
    licencePhotoView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
