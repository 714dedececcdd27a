/*
 * Butter Knife binding for NewExampleActivity: the constructor looks up the empty view, loading
 * layout and list by id under the given root, by default the window's decor view, and stores them
 * in the activity's fields, while unbind clears them again. findRequiredViewAsType throws an
 * exception naming the field when an id is absent or has the wrong view type.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class NewExampleActivity_ViewBinding implements Unbinder {
  private NewExampleActivity target;

  @UiThread
  public NewExampleActivity_ViewBinding(NewExampleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewExampleActivity_ViewBinding(NewExampleActivity target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'linearLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewExampleActivity target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.loadingLayout = null;
    target.recyclerView = null;
  }
}
