/*
 * Binds the edit field and preview label of ClassifyUpdateActivity by id and routes clicks on
 * btn_ok to onViewClicked, using the window's decor view when no source is given. The click goes
 * through a debouncing listener, so rapid repeat taps are dropped. unbind clears both fields,
 * detaches the click listener and nulls the kept button reference; calling it a second time throws
 * IllegalStateException.
 */
package com.eltevex.kdb.ui.fragment.manage.shopcart;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class ClassifyUpdateActivity_ViewBinding implements Unbinder {
  private ClassifyUpdateActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View btnOkView;

  @UiThread
  public ClassifyUpdateActivity_ViewBinding(ClassifyUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyUpdateActivity_ViewBinding(final ClassifyUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.mEditClassify = Utils.findRequiredViewAsType(source, R.id.edit_classify, "field 'mEditClassify'", EditText.class);
    target.mTvClassifyShow = Utils.findRequiredViewAsType(source, R.id.tv_classify_show, "field 'mTvClassifyShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditClassify = null;
    target.mTvClassifyShow = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
