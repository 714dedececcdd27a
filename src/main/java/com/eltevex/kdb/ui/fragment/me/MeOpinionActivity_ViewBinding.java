/*
 * Connects MeOpinionActivity to its layout. The constructor looks up each annotated view by id in
 * the source view, stores it in the activity's fields and routes taps on btn_ok to onViewClicked.
 * unbind reverses this, clearing the fields and the click listener. The one-argument constructor
 * uses the activity window's decor view as the source, so the content view must already be set.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;
import com.eltevex.kdb.view.MRecycleView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MeOpinionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private MeOpinionActivity target;

  /**
   * Kept so unbind can detach the listener from the button.
   */
  private View btnOkView;

  public MeOpinionActivity_ViewBinding(MeOpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeOpinionActivity_ViewBinding(final MeOpinionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the given type; a missing or mistyped id fails
    // here with a message naming the field.
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", MRecycleView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.mEditMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'mEditMobile'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    // Taps pass through a debouncing listener, so closely repeated taps are dropped before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MeOpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagFlowLayout = null;
    target.mRecycleView = null;
    target.loadingLayout = null;
    target.nestedScrollView = null;
    target.mEditContent = null;
    target.mEditMobile = null;
    target.tvNumber = null;

    // Detaching the listener stops the button from holding a reference to the activity after
    // unbind.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
