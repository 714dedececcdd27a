/*
 * Binds the login fragment's two text fields and its login button from a given root view, and
 * routes button clicks to onViewClicked. unbind reverses all of it, including removing the click
 * listener.
 */
package com.eltevex.kdb.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class LoginAccountsActivity_ViewBinding implements Unbinder {
  private LoginAccountsActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view after the field has been
   * cleared.
   */
  private View btnLoginView;

  public LoginAccountsActivity_ViewBinding(LoginAccountsActivity target, View source) {
    this.target = target;

    View view;
    target.mEditAccounts = Utils.findRequiredViewAsType(source, R.id.edit_accounts, "field 'mEditAccounts'", EditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = Utils.castView(view, R.id.btn_login, "field 'btnPost'", TextView.class);
    btnLoginView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a burst of clicks
    // does not send several login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginAccountsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditAccounts = null;
    target.mEditPassword = null;
    target.btnPost = null;

    // Detaching the listener stops it from calling onViewClicked on a fragment whose view fields
    // are now null.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
