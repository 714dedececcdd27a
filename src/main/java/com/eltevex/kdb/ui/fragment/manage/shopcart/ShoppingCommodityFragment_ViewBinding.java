/*
 * Binds the left and right RecyclerViews of a ShoppingCommodityFragment from a source view. No
 * clicks are bound here; unbind() nulls both fields.
 */
package com.eltevex.kdb.ui.fragment.manage.shopcart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class ShoppingCommodityFragment_ViewBinding implements Unbinder {
  private ShoppingCommodityFragment target;

  public ShoppingCommodityFragment_ViewBinding(ShoppingCommodityFragment target, View source) {
    this.target = target;

    target.mLeftRecycle = Utils.findRequiredViewAsType(source, R.id.left_recycle, "field 'mLeftRecycle'", RecyclerView.class);
    target.mRightRecycle = Utils.findRequiredViewAsType(source, R.id.right_recycle, "field 'mRightRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShoppingCommodityFragment target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftRecycle = null;
    target.mRightRecycle = null;
  }
}
