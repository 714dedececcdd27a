/*
 * Binds eight permission checkboxes of the staff-authorization screen to the activity's fields,
 * and routes taps on the confirm button to its onViewClicked method through Butter Knife's
 * debouncing listener. The one-argument constructor looks views up under the window's decor view,
 * so the activity's content must already be set. unbind clears every bound field and the click
 * listener, then drops the target. It may run only once per binding.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class AuthorizationStaffActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. It is null after unbind, which is how a second
   * unbind is detected.
   */
  private AuthorizationStaffActivity target;

  /**
   * Kept so unbind can detach the click listener from the confirm button.
   */
  private View btnOk;

  @UiThread
  public AuthorizationStaffActivity_ViewBinding(AuthorizationStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizationStaffActivity_ViewBinding(final AuthorizationStaffActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a CheckBox. The quoted text names
    // the field in that error message.
    target.mCheckBusinessSingle = Utils.findRequiredViewAsType(source, R.id.check_business_single, "field 'mCheckBusinessSingle'", CheckBox.class);
    target.mCheckBusinessPackage = Utils.findRequiredViewAsType(source, R.id.check_business_package, "field 'mCheckBusinessPackage'", CheckBox.class);
    target.mCheckBusinessVoucher = Utils.findRequiredViewAsType(source, R.id.check_business_voucher, "field 'mCheckBusinessVoucher'", CheckBox.class);
    target.mCheckBusinessPay = Utils.findRequiredViewAsType(source, R.id.check_business_pay, "field 'mCheckBusinessPay'", CheckBox.class);
    target.mCheckProjectUpdate = Utils.findRequiredViewAsType(source, R.id.check_project_update, "field 'mCheckProjectUpdate'", CheckBox.class);
    target.mCheckProjectDeleteClassify = Utils.findRequiredViewAsType(source, R.id.check_project_delete_classify, "field 'mCheckProjectDeleteClassify'", CheckBox.class);
    target.mCheckProjectDeleteCommodity = Utils.findRequiredViewAsType(source, R.id.check_project_delete_commodity, "field 'mCheckProjectDeleteCommodity'", CheckBox.class);
    target.mCheckProjectMessage = Utils.findRequiredViewAsType(source, R.id.check_project_message, "field 'mCheckProjectMessage'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOk = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationStaffActivity target = this.target;
    // A second call fails here instead of touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBusinessSingle = null;
    target.mCheckBusinessPackage = null;
    target.mCheckBusinessVoucher = null;
    target.mCheckBusinessPay = null;
    target.mCheckProjectUpdate = null;
    target.mCheckProjectDeleteClassify = null;
    target.mCheckProjectDeleteCommodity = null;
    target.mCheckProjectMessage = null;

    // Removing the listener releases the anonymous class's captured reference to the activity.
    btnOk.setOnClickListener(null);
    btnOk = null;
  }
}
