/*
 * Connects `TodayEarningsActivity` fields to views found in a source view. It also wires the
 * toolbar's right icon to `onViewClicked` through a debounced listener. The `unbind` method
 * reverses all of it.
 */
package com.eltevex.kdb.ui.fragment.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;
import com.eltevex.kdb.view.drop.DropDownMenu;

public class TodayEarningsActivity_ViewBinding implements Unbinder {
  /**
   * Held until `unbind`; a null value marks the bindings as already cleared.
   */
  private TodayEarningsActivity target;

  /**
   * Keeps the clicked view so `unbind` can detach its listener.
   */
  private View view7f090473;

  @UiThread
  public TodayEarningsActivity_ViewBinding(TodayEarningsActivity target) {
    // Uses the window's decor view as the root, so every bound id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayEarningsActivity_ViewBinding(final TodayEarningsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails immediately, and the
    // quoted field name is used in the failure message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // Looked up once and used twice, for the field and for the click listener, with the same view
    // kept in `view7f090473`.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'onViewClicked'");
    target.mToolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'mToolbarRight'", ImageView.class);
    view7f090473 = view;
    // The debouncing listener calls `onViewClicked` on the target for each accepted click on the
    // icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_down_menu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.tvShouldNum = Utils.findRequiredViewAsType(source, R.id.tv_today_should_num, "field 'tvShouldNum'", TextView.class);
    target.tvQuan = Utils.findRequiredViewAsType(source, R.id.tv_today_quan, "field 'tvQuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws `IllegalStateException` because `target` was cleared by the first.
    TodayEarningsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarRight = null;
    target.mToolbar = null;
    target.mDropDownMenu = null;
    target.mLoadingLayout = null;
    target.tvShouldNum = null;
    target.tvQuan = null;

    // Removes the listener so the view no longer holds a reference that reaches the activity.
    view7f090473.setOnClickListener(null);
    view7f090473 = null;
  }
}
