/*
 * Binds StoreNoticeActivity's notice input and makes btn_ok call its no-argument onViewClicked
 * through a debounced listener. btn_ok is kept in view7f0900a9 so unbind can remove that listener.
 * unbind works once and throws on a second call.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class StoreNoticeActivity_ViewBinding implements Unbinder {
  private StoreNoticeActivity target;

  private View view7f0900a9;

  public StoreNoticeActivity_ViewBinding(StoreNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreNoticeActivity_ViewBinding(final StoreNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.mEditNotice = Utils.findRequiredViewAsType(source, R.id.edit_notice, "field 'mEditNotice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no parameter, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StoreNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditNotice = null;

    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
