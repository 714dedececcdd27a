/*
 * Connects the recycler and loading layout fields of ClassifyManageActivity to their views by id,
 * using the window's decor view when no source view is given. Both lookups require the view to
 * exist. unbind nulls both fields, and a second unbind throws IllegalStateException because target
 * has already been cleared.
 */
package com.eltevex.kdb.ui.fragment.manage.shopcart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class ClassifyManageActivity_ViewBinding implements Unbinder {
  private ClassifyManageActivity target;

  @UiThread
  public ClassifyManageActivity_ViewBinding(ClassifyManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyManageActivity_ViewBinding(ClassifyManageActivity target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyManageActivity target = this.target;
    // target is nulled right after this check, which is what makes any repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mLoadingLayout = null;
  }
}
