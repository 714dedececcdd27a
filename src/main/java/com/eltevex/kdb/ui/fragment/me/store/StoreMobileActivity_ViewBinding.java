/*
 * Binds StoreMobileActivity to its layout. Its four view fields are found under a root view, and
 * add_mobile, delete_store_mobile and btn_ok get debounced listeners that each call onViewClicked
 * with the clicked view. The three stored view references exist so unbind can detach those
 * listeners. unbind clears everything once and throws if called again.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class StoreMobileActivity_ViewBinding implements Unbinder {
  private StoreMobileActivity target;

  private View view7f090079;

  private View view7f090102;

  private View view7f0900a9;

  public StoreMobileActivity_ViewBinding(StoreMobileActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * add_mobile is both a field and a click target, so it is fetched untyped and then cast.
   * delete_store_mobile and btn_ok are only click targets and are never stored on the activity.
   * Any missing id throws during lookup.
   */
  public StoreMobileActivity_ViewBinding(final StoreMobileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_mobile, "field 'mAddMobile' and method 'onViewClicked'");
    target.mAddMobile = Utils.castView(view, R.id.add_mobile, "field 'mAddMobile'", LinearLayout.class);
    view7f090079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditTwoMobile = Utils.findRequiredViewAsType(source, R.id.edit_two_mobile, "field 'mEditTwoMobile'", EditText.class);
    target.mLlTwoMobile = Utils.findRequiredViewAsType(source, R.id.ll_two_mobile, "field 'mLlTwoMobile'", LinearLayout.class);
    target.mEditOneMobile = Utils.findRequiredViewAsType(source, R.id.edit_one_mobile, "field 'mEditOneMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_store_mobile, "method 'onViewClicked'");
    view7f090102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling target first marks the binding as cleared. The activity's fields and each listener are
   * then released so the views stop referencing the activity.
   */
  @Override
  public void unbind() {
    StoreMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddMobile = null;
    target.mEditTwoMobile = null;
    target.mLlTwoMobile = null;
    target.mEditOneMobile = null;

    view7f090079.setOnClickListener(null);
    view7f090079 = null;
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
