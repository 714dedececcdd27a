/*
 * Connects ShoppingManageActivity to its layout. The constructor looks up each required view by
 * id, assigns it to the matching activity field and routes three clickable views to onViewClicked
 * through debouncing listeners. unbind reverses this by nulling every field and removing the
 * listeners, and it may run only once.
 */
package com.eltevex.kdb.ui.fragment.manage.shopcart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class ShoppingManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Set to null by unbind, which uses that null to detect a second call.
   */
  private ShoppingManageActivity target;

  /**
   * References to the clickable views are kept only so that unbind can detach their listeners.
   */
  private View view7f0900a9;

  private View view7f090490;

  private View view7f0904ca;

  public ShoppingManageActivity_ViewBinding(ShoppingManageActivity target) {
    // The window's decor view is used as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingManageActivity_ViewBinding(final ShoppingManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is of a different class. The
    // quoted text names the field in that error.
    target.mLeftRecycle = Utils.findRequiredViewAsType(source, R.id.left_recycle, "field 'mLeftRecycle'", RecyclerView.class);
    target.mRightRecycle = Utils.findRequiredViewAsType(source, R.id.right_recycle, "field 'mRightRecycle'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarManage = Utils.findRequiredViewAsType(source, R.id.toolbar_manage, "field 'mToolbarManage'", TextView.class);
    target.mToolbarCompile = Utils.findRequiredViewAsType(source, R.id.toolbar_compile, "field 'mToolbarCompile'", TextView.class);
    target.mToolbarSubmit = Utils.findRequiredViewAsType(source, R.id.toolbar_submit, "field 'mToolbarSubmit'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    target.mTvCuisineNumber = Utils.findRequiredViewAsType(source, R.id.tv_cuisine_number, "field 'mTvCuisineNumber'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvNoSelect = Utils.findRequiredViewAsType(source, R.id.tv_no_select, "field 'mTvNoSelect'", TextView.class);
    target.mIvShoppingIcon = Utils.findRequiredViewAsType(source, R.id.iv_shopping_icon, "field 'mIvShoppingIcon'", ImageView.class);
    target.mToolbarCancel = Utils.findRequiredViewAsType(source, R.id.toolbar_cancel, "field 'mToolbarCancel'", TextView.class);
    target.mRlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'mRlSelect'", RelativeLayout.class);
    target.mLlShoppingCompile = Utils.findRequiredViewAsType(source, R.id.ll_shopping_compile, "field 'mLlShoppingCompile'", LinearLayout.class);
    target.mRlShoppingSelect = Utils.findRequiredViewAsType(source, R.id.rl_shopping_select, "field 'mRlShoppingSelect'", RelativeLayout.class);
    target.mTvAddShopping = Utils.findRequiredViewAsType(source, R.id.tv_add_shopping, "field 'mTvAddShopping'", TextView.class);
    // Looked up as a plain View, because the field's type needs no cast.
    target.mViewMasking = Utils.findRequiredView(source, R.id.view_masking, "field 'mViewMasking'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view7f0900a9 = view;
    // DebouncingOnClickListener drops a click that follows another before it has re-enabled
    // itself, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classify_manage, "method 'onViewClicked'");
    view7f0904ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_commodity, "method 'onViewClicked'");
    view7f090490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingManageActivity target = this.target;
    // A second unbind fails here instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftRecycle = null;
    target.mRightRecycle = null;
    target.mToolbarTitle = null;
    target.mToolbarManage = null;
    target.mToolbarCompile = null;
    target.mToolbarSubmit = null;
    target.mToolbar = null;
    target.mToolbarBack = null;
    target.mTvCuisineNumber = null;
    target.mTvPrice = null;
    target.mTvNoSelect = null;
    target.mIvShoppingIcon = null;
    target.mToolbarCancel = null;
    target.mRlSelect = null;
    target.mLlShoppingCompile = null;
    target.mRlShoppingSelect = null;
    target.mTvAddShopping = null;
    target.mViewMasking = null;
    target.tvContent = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f0904ca.setOnClickListener(null);
    view7f0904ca = null;
    view7f090490.setOnClickListener(null);
    view7f090490 = null;
  }
}
