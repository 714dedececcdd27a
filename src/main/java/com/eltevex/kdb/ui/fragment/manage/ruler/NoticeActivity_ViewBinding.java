/*
 * Binds a NoticeActivity's views to its fields and links its OK button to the activity's
 * no-argument onViewClicked(). The constructor resolves each required id from the source view and
 * assigns it to the target. unbind() must run at most once: it nulls every bound field and
 * detaches the one click listener it added.
 */
package com.eltevex.kdb.ui.fragment.manage.ruler;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.suke.widget.SwitchButton;

/**
 * Keeps the target and the single clickable view, so the binding can be undone in unbind.
 */
public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  /**
   * btn_ok is the only view that gets a listener, so it is the only view reference this binding
   * keeps.
   */
  private View btnOkView;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Uses the window decor view as the search root, so the ids may appear anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or mismatched widget class throws here, during binding, with the field name
    // in the message.
    target.mSwitchCompatSy = Utils.findRequiredViewAsType(source, R.id.switch_compat_sy, "field 'mSwitchCompatSy'", SwitchButton.class);
    target.mSwitchCompatFp = Utils.findRequiredViewAsType(source, R.id.switch_compat_fp, "field 'mSwitchCompatFp'", SwitchButton.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The button is found once and then serves both as the mBtnOk field and as the owner of the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click view is not passed on, because the target method takes no arguments; the
        // debouncing base class drops rapid repeat taps.
        target.onViewClicked();
      }
    });
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_do_not, "field 'etOther'", EditText.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", RelativeLayout.class);
    target.rgDJ = Utils.findRequiredViewAsType(source, R.id.rg_double, "field 'rgDJ'", RadioGroup.class);
    target.rgYseNo = Utils.findRequiredViewAsType(source, R.id.rg_yes_no, "field 'rgYseNo'", RadioGroup.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbYes_all = Utils.findRequiredViewAsType(source, R.id.rb_yes_all, "field 'rbYes_all'", RadioButton.class);
    target.rbNo_all = Utils.findRequiredViewAsType(source, R.id.rb_no_all, "field 'rbNo_all'", RadioButton.class);
    target.rbNoOver = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNoOver'", RadioButton.class);
    target.rgBespeak = Utils.findRequiredViewAsType(source, R.id.rg_bespeak_yes, "field 'rgBespeak'", RadioGroup.class);
    target.rbBespeakYes = Utils.findRequiredViewAsType(source, R.id.rb_bespeak_yes, "field 'rbBespeakYes'", RadioButton.class);
    target.rbBespeakNo = Utils.findRequiredViewAsType(source, R.id.rb_bespeak_no, "field 'rbBespeakNo'", RadioButton.class);
    target.etBespeak = Utils.findRequiredViewAsType(source, R.id.et_bespeak_other, "field 'etBespeak'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // Throws on a second unbind, before btnOkView, which the first call set to null, is used
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchCompatSy = null;
    target.mSwitchCompatFp = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mBtnOk = null;
    target.etNum = null;
    target.etOther = null;
    target.llNum = null;
    target.rgDJ = null;
    target.rgYseNo = null;
    target.rbYes = null;
    target.rbYes_all = null;
    target.rbNo_all = null;
    target.rbNoOver = null;
    target.rgBespeak = null;
    target.rbBespeakYes = null;
    target.rbBespeakNo = null;
    target.etBespeak = null;

    // Removing the listener lets the button stop referring to the target through the anonymous
    // class before the reference is dropped.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
