/*
 * Binds StoreStatusActivity's four radio buttons and their group, and sends taps on the OK button
 * to its onViewClicked, which takes no argument. unbind may run only once; it nulls those fields
 * and removes the OK listener.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class StoreStatusActivity_ViewBinding implements Unbinder {
  private StoreStatusActivity target;

  /**
   * Held only so unbind can remove the OK button's listener.
   */
  private View view7f0900a9;

  public StoreStatusActivity_ViewBinding(StoreStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreStatusActivity_ViewBinding(final StoreStatusActivity target, View source) {
    this.target = target;

    View view;
    // Throws if an id is absent or the view is not a RadioButton, so the layout must match these
    // field types.
    target.mCheckIng = Utils.findRequiredViewAsType(source, R.id.check_ing, "field 'mCheckIng'", RadioButton.class);
    target.mCheckStop = Utils.findRequiredViewAsType(source, R.id.check_stop, "field 'mCheckStop'", RadioButton.class);
    target.mCheckPreparation = Utils.findRequiredViewAsType(source, R.id.check_preparation, "field 'mCheckPreparation'", RadioButton.class);
    target.mCheckClose = Utils.findRequiredViewAsType(source, R.id.check_close, "field 'mCheckClose'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, because this onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StoreStatusActivity target = this.target;
    // A second unbind throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckIng = null;
    target.mCheckStop = null;
    target.mCheckPreparation = null;
    target.mCheckClose = null;
    target.mRadioGroup = null;

    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
