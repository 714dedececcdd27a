/*
 * Looks up six TextViews by id and assigns them to the matching fields of a
 * VerificationResultActivity, then sets them back to null on unbind. The one-argument constructor
 * searches the activity window's decor view, and the two-argument one searches any root view it is
 * given. Utils.findRequiredViewAsType fails if an id is missing or has the wrong type, and the
 * description string names the field in that failure.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class VerificationResultActivity_ViewBinding implements Unbinder {
  private VerificationResultActivity target;

  public VerificationResultActivity_ViewBinding(VerificationResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationResultActivity_ViewBinding(VerificationResultActivity target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvMoney'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvTime'", TextView.class);
    target.tvOid = Utils.findRequiredViewAsType(source, R.id.tv_oid, "field 'tvOid'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
  }

  /**
   * Can be called once per binding: the first call clears target, so a second call finds it null
   * and throws IllegalStateException instead of nulling fields twice.
   */
  @Override
  public void unbind() {
    VerificationResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvRemark = null;
    target.tvPayType = null;
    target.tvTime = null;
    target.tvOid = null;
    target.tvShopName = null;
  }
}
