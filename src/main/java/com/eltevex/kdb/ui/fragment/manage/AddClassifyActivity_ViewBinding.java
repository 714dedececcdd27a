/*
 * Looks up AddClassifyActivity's input field and preview view by ID and routes the OK button's
 * clicks to onViewClicked. unbind clears both fields and removes that click listener.
 */
package com.eltevex.kdb.ui.fragment.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class AddClassifyActivity_ViewBinding implements Unbinder {
  private AddClassifyActivity target;

  private View btnOk;

  @UiThread
  public AddClassifyActivity_ViewBinding(AddClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddClassifyActivity_ViewBinding(final AddClassifyActivity target, View source) {
    this.target = target;

    View view;
    target.mEditClassify = Utils.findRequiredViewAsType(source, R.id.edit_classify, "field 'mEditClassify'", EditText.class);
    target.mTvClassifyShow = Utils.findRequiredViewAsType(source, R.id.tv_classify_show, "field 'mTvClassifyShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    // The button is kept in a field because unbind needs it to remove the listener.
    btnOk = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddClassifyActivity target = this.target;
    // The first unbind nulls target, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditClassify = null;
    target.mTvClassifyShow = null;

    btnOk.setOnClickListener(null);
    btnOk = null;
  }
}
