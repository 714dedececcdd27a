/*
 * Binds the eight TextView fields of WithdrawDetailActivity to their views by id, and sets them
 * back to null in unbind. The one-argument constructor looks the views up in the activity window's
 * decor view. findRequiredViewAsType fails when an id is missing or has another view type, and its
 * message carries the quoted field name.
 */
package com.eltevex.kdb.ui.fragment.manage.withdraw;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class WithdrawDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. Setting it to null there marks the binding as cleared.
   */
  private WithdrawDetailActivity target;

  public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup runs in the constructor, so all eight fields are set before the activity uses
   * them, or the constructor throws on the first missing view.
   */
  public WithdrawDetailActivity_ViewBinding(WithdrawDetailActivity target, View source) {
    this.target = target;

    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvBankUser = Utils.findRequiredViewAsType(source, R.id.tv_bank_user_name, "field 'tvBankUser'", TextView.class);
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
    target.tvWithdrawState = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_state, "field 'tvWithdrawState'", TextView.class);
    target.tvWithdrawStart = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvWithdrawStart'", TextView.class);
    target.tvWithdrawEnd = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvWithdrawEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawDetailActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again. After unbind, the
    // activity's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvBankNumber = null;
    target.tvBankUser = null;
    target.tvBankType = null;
    target.tvWithdrawMoney = null;
    target.tvWithdrawState = null;
    target.tvWithdrawStart = null;
    target.tvWithdrawEnd = null;
  }
}
