/*
 * Binds ChooseProductActivity's recycler view from its window or a given view, and releases it on
 * unbind.
 */
package com.eltevex.kdb.ui.hotel.hotelActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class ChooseProductActivity_ViewBinding implements Unbinder {
  private ChooseProductActivity target;

  /**
   * Searches the window's decor view, which contains the whole activity content, so recycle_view
   * is found wherever it sits in activity_choose_product.
   */
  public ChooseProductActivity_ViewBinding(ChooseProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseProductActivity_ViewBinding(ChooseProductActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Throws on a second call because target is already null. Otherwise it clears the field so the
   * activity no longer points at the view.
   */
  @Override
  public void unbind() {
    ChooseProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
