/*
 * Connects WithdrawActivity's annotated fields and click handler to its layout. The constructor
 * looks up each id under a root view, casts it, and stores it in the activity's package-visible
 * fields. It also attaches debouncing click listeners to the three ids handled by onViewClicked.
 * unbind reverses all of this and can run only once per binding.
 */
package com.eltevex.kdb.ui.fragment.manage.withdraw;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.eltevex.kdb.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * These three views are kept only so unbind can detach their click listeners.
   */
  private View mSuperButtonMoneyView;
  private View mBtnMobileCodeView;
  private View mTvFlowMobileView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description text names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.super_button_money, "field 'mSuperButtonMoney' and method 'onViewClicked'");
    target.mSuperButtonMoney = Utils.castView(view, R.id.super_button_money, "field 'mSuperButtonMoney'", SuperButton.class);
    mSuperButtonMoneyView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType fails when the view is missing or is not the given class.
    target.mLlMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'mLlMobile'", LinearLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEditMobileCode = Utils.findRequiredViewAsType(source, R.id.edit_mobile_code, "field 'mEditMobileCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_mobile_code, "field 'mBtnMobileCode' and method 'onViewClicked'");
    target.mBtnMobileCode = Utils.castView(view, R.id.btn_mobile_code, "field 'mBtnMobileCode'", SuperButton.class);
    mBtnMobileCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvWithdrawMobile = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_mobile, "field 'mTvWithdrawMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_flow_mobile, "field 'mTvFlowMobile' and method 'onViewClicked'");
    target.mTvFlowMobile = Utils.castView(view, R.id.tv_flow_mobile, "field 'mTvFlowMobile'", TextView.class);
    mTvFlowMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'mTvBankAddress'", TextView.class);
    target.mTvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'mTvBankNumber'", TextView.class);
    target.mTvBankUserName = Utils.findRequiredViewAsType(source, R.id.tv_bank_user_name, "field 'mTvBankUserName'", TextView.class);
    target.mTvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'mTvBankType'", TextView.class);
    // The amount view is bound from edit_money_time as a plain TextView, matching the field's
    // declared type.
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.edit_money_time, "field 'mTvMoney'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_is_true, "field 'checkBox'", CheckBox.class);
    target.rlSuccessful = Utils.findRequiredViewAsType(source, R.id.rl_successful, "field 'rlSuccessful'", RelativeLayout.class);
    target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
    target.tvChooseBank = Utils.findRequiredViewAsType(source, R.id.tv_choose_bank, "field 'tvChooseBank'", TextView.class);
    target.tvChooseBankTwo = Utils.findRequiredViewAsType(source, R.id.tv_choose_bank_two, "field 'tvChooseBankTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so its callbacks must not touch views
    // once unbind has run.
    target.mSuperButtonMoney = null;
    target.mLlMobile = null;
    target.mToolbarTitle = null;
    target.mToolbarRight = null;
    target.mToolbar = null;
    target.mEditMobileCode = null;
    target.mBtnMobileCode = null;
    target.mTvWithdrawMobile = null;
    target.mTvFlowMobile = null;
    target.mTvBankName = null;
    target.mTvBankAddress = null;
    target.mTvBankNumber = null;
    target.mTvBankUserName = null;
    target.mTvBankType = null;
    target.mTvMoney = null;
    target.checkBox = null;
    target.rlSuccessful = null;
    target.llZfb = null;
    target.llBank = null;
    target.ivZfb = null;
    target.tvChooseBank = null;
    target.tvChooseBankTwo = null;

    // Removing the listeners stops these views from holding callbacks that point back to the
    // activity.
    mSuperButtonMoneyView.setOnClickListener(null);
    mSuperButtonMoneyView = null;
    mBtnMobileCodeView.setOnClickListener(null);
    mBtnMobileCodeView = null;
    mTvFlowMobileView.setOnClickListener(null);
    mTvFlowMobileView = null;
  }
}
