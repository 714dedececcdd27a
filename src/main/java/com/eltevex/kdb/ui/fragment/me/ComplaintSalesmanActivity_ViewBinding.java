/*
 * Binds the complaint screen's tag layout, photo grid, two text inputs and two labels to the
 * activity's fields, and routes confirm-button taps to onViewClicked through a debouncing
 * listener. The one-argument constructor searches the window decor view, so the layout must
 * already be set. unbind clears the fields and the button's listener and may be called only once.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.MRecycleView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ComplaintSalesmanActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what rejects a second unbind.
   */
  private ComplaintSalesmanActivity target;

  private View btnOk;

  @UiThread
  public ComplaintSalesmanActivity_ViewBinding(ComplaintSalesmanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintSalesmanActivity_ViewBinding(final ComplaintSalesmanActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", MRecycleView.class);
    target.mEditContext = Utils.findRequiredViewAsType(source, R.id.edit_context, "field 'mEditContext'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    // Each lookup throws if the id is absent or the view has the wrong type. The quoted text names
    // the field in that message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOk = view;
    // Quick repeated taps reach onViewClicked only once.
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
    ComplaintSalesmanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagFlowLayout = null;
    target.mRecycleView = null;
    target.mEditContext = null;
    target.mEditPhone = null;
    target.tvName = null;
    target.tvNumber = null;

    // Detaching the listener drops its captured reference to the activity.
    btnOk.setOnClickListener(null);
    btnOk = null;
  }
}
