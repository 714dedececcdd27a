/*
 * Binds CategoryActivity's annotated view fields to the views in its layout. Each field is looked
 * up by id, required and cast to its declared type, and unbind nulls them all again.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
    // The target is kept so unbind can clear the same fields later.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rgBrandStar = Utils.findRequiredViewAsType(source, R.id.rg_brand_star, "field 'rgBrandStar'", RadioGroup.class);
    target.brandStarRecycler = Utils.findRequiredViewAsType(source, R.id.brand_star_recycler, "field 'brandStarRecycler'", RecyclerView.class);
    target.rbBrad = Utils.findRequiredViewAsType(source, R.id.brand, "field 'rbBrad'", RadioButton.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.mLeftRecycle = Utils.findRequiredViewAsType(source, R.id.left_recycle, "field 'mLeftRecycle'", RecyclerView.class);
    target.mRightRecycle = Utils.findRequiredViewAsType(source, R.id.right_recycle, "field 'mRightRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryActivity target = this.target;
    // A second unbind is refused, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later call fail the check above before the fields are
    // touched.
    this.target = null;

    target.tvTitle = null;
    target.llContent = null;
    target.rgBrandStar = null;
    target.brandStarRecycler = null;
    target.rbBrad = null;
    target.tvPost = null;
    target.mLeftRecycle = null;
    target.mRightRecycle = null;
  }
}
