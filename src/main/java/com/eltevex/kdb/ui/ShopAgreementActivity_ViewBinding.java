/*
 * Binds ShopAgreementActivity's annotated fields to views in its window by id. It routes clicks on
 * the SMS code, submit and change buttons to onViewClicked. unbind undoes both steps and can run
 * only once.
 */
package com.eltevex.kdb.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.eltevex.kdb.R;

public class ShopAgreementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null here marks the bindings as cleared.
   */
  private ShopAgreementActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the target's fields
   * are gone.
   */
  private View sbBankCodeView;
  private View btnSubmitView;
  private View btnChangeView;

  public ShopAgreementActivity_ViewBinding(ShopAgreementActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShopAgreementActivity_ViewBinding(final ShopAgreementActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // only labels that error.
    target.mTvAccountAg = Utils.findRequiredViewAsType(source, R.id.tv_account_ag, "field 'mTvAccountAg'", TextView.class);
    target.mEditNameAg = Utils.findRequiredViewAsType(source, R.id.edit_name_ag, "field 'mEditNameAg'", EditText.class);
    target.mEditCardAg = Utils.findRequiredViewAsType(source, R.id.edit_card_ag, "field 'mEditCardAg'", EditText.class);
    target.mEditMobileAg = Utils.findRequiredViewAsType(source, R.id.edit_mobile_ag, "field 'mEditMobileAg'", EditText.class);
    target.mEditCodeAg = Utils.findRequiredViewAsType(source, R.id.edit_code_ag, "field 'mEditCodeAg'", EditText.class);
    target.mEditNameAgC = Utils.findRequiredViewAsType(source, R.id.edit_name_ag_c, "field 'mEditNameAgC'", EditText.class);
    target.mEditMobileAgC = Utils.findRequiredViewAsType(source, R.id.edit_mobile_ag_c, "field 'mEditMobileAgC'", EditText.class);
    target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'mEditEmail'", EditText.class);
    target.mEtZfb = Utils.findRequiredViewAsType(source, R.id.edit_zfb, "field 'mEtZfb'", EditText.class);
    target.rgMoney = Utils.findRequiredViewAsType(source, R.id.rg_money, "field 'rgMoney'", RadioGroup.class);
    // sb_bank_code is both a bound field and a click source, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.sb_bank_code, "field 'sbCode' and method 'onViewClicked'");
    target.sbCode = Utils.castView(view, R.id.sb_bank_code, "field 'sbCode'", SuperButton.class);
    sbBankCodeView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, which keeps a double tap
    // from sending two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbIsTrue = Utils.findRequiredViewAsType(source, R.id.cb_is_true, "field 'cbIsTrue'", CheckBox.class);
    // The submit and change buttons are not stored on the activity; only this binding keeps them,
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'onViewClicked'");
    btnChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied locally before being nulled, so a second unbind fails at the check
    // instead of touching fields again.
    ShopAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling sbCode is why the countdown callbacks in the activity check for null.
    target.mTvAccountAg = null;
    target.mEditNameAg = null;
    target.mEditCardAg = null;
    target.mEditMobileAg = null;
    target.mEditCodeAg = null;
    target.mEditNameAgC = null;
    target.mEditMobileAgC = null;
    target.mEditEmail = null;
    target.mEtZfb = null;
    target.rgMoney = null;
    target.sbCode = null;
    target.cbIsTrue = null;

    // Listeners are removed so the views no longer hold the activity after unbinding.
    sbBankCodeView.setOnClickListener(null);
    sbBankCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
  }
}
