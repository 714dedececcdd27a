/*
 * Binds ChooseGroupActivity's grid and submit view to the ids recycle and tv_post. It throws if
 * either view is absent or of the wrong type, and unbind sets both fields to null.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class ChooseGroupActivity_ViewBinding implements Unbinder {
  private ChooseGroupActivity target;

  /**
   * Uses the window's decor view as the search root.
   */
  public ChooseGroupActivity_ViewBinding(ChooseGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseGroupActivity_ViewBinding(ChooseGroupActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleView'", RecyclerView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseGroupActivity target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvPost = null;
  }
}
