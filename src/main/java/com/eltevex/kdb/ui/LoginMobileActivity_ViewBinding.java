/*
 * Attaches LoginMobileActivity's two input fields and two buttons from a given root view. Clicks
 * on both buttons go to onViewClicked. unbind nulls those fields and removes the listeners, and
 * may run only once.
 */
package com.eltevex.kdb.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.eltevex.kdb.R;

public class LoginMobileActivity_ViewBinding implements Unbinder {
  private LoginMobileActivity target;

  private View btnCodeClick;

  private View btnLoginClick;

  /**
   * The caller must supply the root view to search, since no form here takes the target alone.
   */
  public LoginMobileActivity_ViewBinding(LoginMobileActivity target, View source) {
    this.target = target;

    target.mEditMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'mEditMobile'", EditText.class);
    View view;
    // Fetched once as a plain View because it is both a field and a click source; the same object
    // is cast for mBtnCode and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onViewClicked'");
    target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", SuperButton.class);
    btnCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginClick = view;
    // Both buttons share one handler, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginMobileActivity target = this.target;
    // A repeated unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditMobile = null;
    target.mBtnCode = null;
    target.mEditCode = null;
    target.btnLogin = null;

    // Detaching the listeners drops the anonymous classes that still hold the target.
    btnCodeClick.setOnClickListener(null);
    btnCodeClick = null;
    btnLoginClick.setOnClickListener(null);
    btnLoginClick = null;
  }
}
