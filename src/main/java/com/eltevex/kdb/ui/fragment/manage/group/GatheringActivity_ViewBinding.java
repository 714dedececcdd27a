/*
 * Fills GatheringActivity's two view fields from a root view and clears them on unbind.
 * Utils.findRequiredViewAsType throws if the id is missing or the view has another type. unbind
 * may run only once, since a second call throws.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class GatheringActivity_ViewBinding implements Unbinder {
  private GatheringActivity target;

  @UiThread
  public GatheringActivity_ViewBinding(GatheringActivity target) {
    // The window's decor view is used as the root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatheringActivity_ViewBinding(GatheringActivity target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatheringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mLoadingLayout = null;
  }
}
