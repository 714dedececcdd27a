/*
 * Connects GroupNoticeActivity's annotated fields to their views by id and clears them again,
 * implementing ButterKnife's Unbinder. The one-argument constructor searches the activity window's
 * decor view; the other accepts any root view. Unbinding works only once.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.suke.widget.SwitchButton;

public class GroupNoticeActivity_ViewBinding implements Unbinder {
  private GroupNoticeActivity target;

  public GroupNoticeActivity_ViewBinding(GroupNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupNoticeActivity_ViewBinding(GroupNoticeActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the field's type. The quoted
    // text names the field in the error raised when the view is missing or has another type.
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_compat_yy, "field 'switchCompat'", SwitchButton.class);
    target.switchInvoice = Utils.findRequiredViewAsType(source, R.id.switch_is_invoice, "field 'switchInvoice'", SwitchButton.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_do_not, "field 'editText'", EditText.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn'", Button.class);
    target.rgDJ = Utils.findRequiredViewAsType(source, R.id.rg_double, "field 'rgDJ'", RadioGroup.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNumber'", EditText.class);
    target.etGroup = Utils.findRequiredViewAsType(source, R.id.et_group, "field 'etGroup'", EditText.class);
  }

  @Override
  public void unbind() {
    GroupNoticeActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws. The fields are then nulled
    // so the activity stops holding its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCompat = null;
    target.switchInvoice = null;
    target.editText = null;
    target.btn = null;
    target.rgDJ = null;
    target.rbNo = null;
    target.rbYes = null;
    target.etNumber = null;
    target.etGroup = null;
  }
}
