/*
 * Binds OpenPayMoneyActivity's pay label, payment-type radio group and fee label from its window,
 * with no listeners. unbind clears the three fields and throws if the bindings were already
 * cleared.
 */
package com.eltevex.kdb.ui;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class OpenPayMoneyActivity_ViewBinding implements Unbinder {
  private OpenPayMoneyActivity target;

  public OpenPayMoneyActivity_ViewBinding(OpenPayMoneyActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public OpenPayMoneyActivity_ViewBinding(OpenPayMoneyActivity target, View source) {
    this.target = target;

    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'radioGroup'", RadioGroup.class);
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenPayMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw.
    this.target = null;

    target.tvPay = null;
    target.radioGroup = null;
    target.tvServiceMoney = null;
  }
}
