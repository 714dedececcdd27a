/*
 * Connects the activity's annotated fields to views found by id in a source view, and routes taps
 * on the classify and add buttons to onViewClicked through debounced listeners. Each required
 * lookup fails if its id is missing or has the wrong type. unbind clears every bound field and
 * both click listeners, and a second call throws because the target has already been cleared.
 */
package com.eltevex.kdb.ui.fragment.manage.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.eltevex.kdb.R;

public class ProductLibraryActivity_ViewBinding implements Unbinder {
  private ProductLibraryActivity target;

  /**
   * Kept so unbind can remove the listener it set on this view.
   */
  private View viewTvClassifyManage;

  private View viewTvAddCommodity;

  public ProductLibraryActivity_ViewBinding(ProductLibraryActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ProductLibraryActivity_ViewBinding(final ProductLibraryActivity target, View source) {
    this.target = target;

    View view;
    target.mLeftRecycle = Utils.findRequiredViewAsType(source, R.id.left_recycle, "field 'mLeftRecycle'", RecyclerView.class);
    target.mRightRecycle = Utils.findRequiredViewAsType(source, R.id.right_recycle, "field 'mRightRecycle'", RecyclerView.class);
    target.mLlShoppingCompile = Utils.findRequiredViewAsType(source, R.id.ll_shopping_compile, "field 'mLlShoppingCompile'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'tvRight'", TextView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout_product, "field 'tabLayout'", CommonTabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_classify_manage, "method 'onViewClicked'");
    viewTvClassifyManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_commodity, "method 'onViewClicked'");
    viewTvAddCommodity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and then nulls the target first, so a repeated unbind reaches the exception instead of
    // clearing twice.
    ProductLibraryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftRecycle = null;
    target.mRightRecycle = null;
    target.mLlShoppingCompile = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.tvRight = null;
    target.mToolbarBack = null;
    target.tabLayout = null;
    target.tvTitle = null;

    // Removes the listeners, which hold a reference to the activity, before dropping the views.
    viewTvClassifyManage.setOnClickListener(null);
    viewTvClassifyManage = null;
    viewTvAddCommodity.setOnClickListener(null);
    viewTvAddCommodity = null;
  }
}
