/*
 * Binds StorePhotoDetailsActivity's views and sends taps on five controls to its onViewClicked.
 * The delete, add, edit and full-size overlay views are both fields and click targets, while the
 * back button is only a click target. The constructor fails at once on a missing or wrongly typed
 * view, and the five clickable views are kept only so that unbind can detach their listeners.
 * unbind may run only once; it nulls every field and removes every listener.
 */
package com.eltevex.kdb.ui.fragment.me.store;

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

public class StorePhotoDetailsActivity_ViewBinding implements Unbinder {
  private StorePhotoDetailsActivity target;

  private View view7f0900a1;

  private View view7f090093;

  private View view7f09050c;

  private View view7f090383;

  private View view7f09046f;

  /**
   * Searches from the activity window's decor view, so the activity's layout must already be set.
   */
  public StorePhotoDetailsActivity_ViewBinding(StorePhotoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StorePhotoDetailsActivity_ViewBinding(final StorePhotoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    // The view is found once, then cast to the field's type and given the click handler, so one
    // view serves both; castView fails if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.btn_del, "field 'tvDel'", TextView.class);
    view7f0900a1 = view;
    // Passes the tapped view so onViewClicked can switch on its id; all five listeners do the
    // same.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.btn_add, "field 'tvAdd'", TextView.class);
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llMenu'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_edit, "field 'tvRight'", TextView.class);
    view7f09050c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_big_img, "field 'rlImage' and method 'onViewClicked'");
    // The overlay is a click target as well, so a tap anywhere on it reaches onViewClicked, which
    // hides it.
    target.rlImage = Utils.castView(view, R.id.rl_big_img, "field 'rlImage'", RelativeLayout.class);
    view7f090383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBig = Utils.findRequiredViewAsType(source, R.id.iv_big, "field 'ivBig'", ImageView.class);
    // The back button has no field in the activity, so this binding is the only holder of the
    // view, for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    view7f09046f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StorePhotoDetailsActivity target = this.target;
    // A second unbind throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStoreName = null;
    target.mRecycleView = null;
    target.tvDel = null;
    target.tvAdd = null;
    target.llMenu = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.mToolbar = null;
    target.rlImage = null;
    target.ivBig = null;

    // Detaching the listeners drops their references to the activity.
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f09050c.setOnClickListener(null);
    view7f09050c = null;
    view7f090383.setOnClickListener(null);
    view7f090383 = null;
    view7f09046f.setOnClickListener(null);
    view7f09046f = null;
  }
}
