/*
 * Connects AllPhoto's recycler view and submit text view to the views with ids recycle_view and
 * tv_sure, and sets those fields back to null on unbind.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class AllPhoto_ViewBinding implements Unbinder {
  private AllPhoto target;

  /**
   * Looks the views up in the activity window's decor view.
   */
  public AllPhoto_ViewBinding(AllPhoto target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllPhoto_ViewBinding(AllPhoto target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvPost'", TextView.class);
  }

  @Override
  public void unbind() {
    AllPhoto target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.tvPost = null;
  }
}
