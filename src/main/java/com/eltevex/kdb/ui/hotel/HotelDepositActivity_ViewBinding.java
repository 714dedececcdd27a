/*
 * Looks up the deposit screen's radio group and its two buttons under the given root and stores
 * them in the activity's fields. No click handlers are bound here, because the activity sets its
 * own group listener. unbind nulls those fields and throws if called a second time.
 */
package com.eltevex.kdb.ui.hotel;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class HotelDepositActivity_ViewBinding implements Unbinder {
  private HotelDepositActivity target;

  public HotelDepositActivity_ViewBinding(HotelDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelDepositActivity_ViewBinding(HotelDepositActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_deposit, "field 'radioGroup'", RadioGroup.class);
    target.rbNeed = Utils.findRequiredViewAsType(source, R.id.rb_need, "field 'rbNeed'", RadioButton.class);
    target.rbFree = Utils.findRequiredViewAsType(source, R.id.rb_free, "field 'rbFree'", RadioButton.class);
  }

  @Override
  public void unbind() {
    HotelDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.rbNeed = null;
    target.rbFree = null;
  }
}
