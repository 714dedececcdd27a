/*
 * Finds the activity's views by id, stores them in its fields and attaches click listeners that
 * call onViewClicked or onClick; unbind undoes all of this. The three clickable views are also
 * kept here so their listeners can be removed later.
 */
package com.eltevex.kdb.ui.fragment.manage.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeActivity_ViewBinding implements Unbinder {
  private IncomeActivity target;

  private View toolbarRightView;
  private View tvMoneyEnterView;
  private View tvMoneyComeView;

  public IncomeActivity_ViewBinding(IncomeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field from the description string if the
    // id is absent or the view has the wrong type.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'onViewClicked'");
    target.mToolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'mToolbarRight'", ImageView.class);
    toolbarRightView = view;
    // The debouncing listener suppresses rapid repeated clicks before it calls the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_money_enter, "field 'mTvMoneyEnter' and method 'onClick'");
    target.mTvMoneyEnter = Utils.castView(view, R.id.tv_money_enter, "field 'mTvMoneyEnter'", TextView.class);
    tvMoneyEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_come, "field 'mTvMoneyCome' and method 'onClick'");
    target.mTvMoneyCome = Utils.castView(view, R.id.tv_money_come, "field 'mTvMoneyCome'", TextView.class);
    tvMoneyComeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mToolbarRight = null;
    target.mToolbar = null;
    target.mTvMoneyEnter = null;
    target.mTvMoneyCome = null;
    target.loadingLayout = null;
    target.smartRefreshLayout = null;

    // Listeners are detached so the views no longer call into the activity.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    tvMoneyEnterView.setOnClickListener(null);
    tvMoneyEnterView = null;
    tvMoneyComeView.setOnClickListener(null);
    tvMoneyComeView = null;
  }
}
