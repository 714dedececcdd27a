/*
 * Connects StaffDetailsActivity's annotated fields and its click method to views. The one-argument
 * constructor searches from the window's decor view. Each view is found by id, checked for its
 * type, and assigned to the activity's field. Both buttons get debounced listeners that forward to
 * onViewClicked. unbind undoes all of this: it nulls the fields, detaches the listeners and drops
 * the stored buttons. It may run only once.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class StaffDetailsActivity_ViewBinding implements Unbinder {
  private StaffDetailsActivity target;

  /**
   * The button views are kept so that unbind can remove their listeners later.
   */
  private View btnOkView;
  private View btnJurisdictionView;

  public StaffDetailsActivity_ViewBinding(StaffDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffDetailsActivity_ViewBinding(final StaffDetailsActivity target, View source) {
    this.target = target;

    // This throws if the id is missing from the layout or the view has the wrong type. The quoted
    // text names the field in that error.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'mEditMobile'", EditText.class);
    target.mEditSection = Utils.findRequiredViewAsType(source, R.id.edit_section, "field 'mEditSection'", EditText.class);
    target.mEditPassWord = Utils.findRequiredViewAsType(source, R.id.edit_pass_word, "field 'mEditPassWord'", EditText.class);
    target.mEditPassWords = Utils.findRequiredViewAsType(source, R.id.edit_pass_words, "field 'mEditPassWords'", EditText.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    // A debouncing listener ignores rapid repeat taps, so one quick double tap does not start the
    // permissions screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_l_jurisdiction, "method 'onViewClicked'");
    btnJurisdictionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffDetailsActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so every later call hits the guard above.
    this.target = null;

    target.mRecycleView = null;
    target.mEditName = null;
    target.mEditMobile = null;
    target.mEditSection = null;
    target.mEditPassWord = null;
    target.mEditPassWords = null;
    target.mLoadingLayout = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnJurisdictionView.setOnClickListener(null);
    btnJurisdictionView = null;
  }
}
