/*
 * Looks up the invoice screen's radio group and two buttons under the given root and stores them
 * in the activity's fields. Clicks are handled by the activity's own group listener. unbind nulls
 * the fields and throws if called a second time.
 */
package com.eltevex.kdb.ui.hotel;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class HotelInvoiceActivity_ViewBinding implements Unbinder {
  private HotelInvoiceActivity target;

  public HotelInvoiceActivity_ViewBinding(HotelInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelInvoiceActivity_ViewBinding(HotelInvoiceActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RadioGroup.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_invoice, "field 'radioGroup'", RadioGroup.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
  }

  @Override
  public void unbind() {
    HotelInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.rbOne = null;
    target.rbTwo = null;
  }
}
