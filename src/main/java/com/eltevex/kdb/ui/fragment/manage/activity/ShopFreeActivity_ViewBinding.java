/*
 * Connects the seven view fields of ShopFreeActivity to the views with matching ids and clears
 * them again later. Without a source view, lookups search the window's decor view, and each lookup
 * throws if the id is absent or the view has another type. unbind may run only once; after it
 * every bound field is null, so any code that touches those views afterwards gets null.
 */
package com.eltevex.kdb.ui.fragment.manage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.eltevex.kdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopFreeActivity_ViewBinding implements Unbinder {
  private ShopFreeActivity target;

  public ShopFreeActivity_ViewBinding(ShopFreeActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopFreeActivity_ViewBinding(ShopFreeActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout_product, "field 'tabLayout'", CommonTabLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add_activity, "field 'tvAdd'", TextView.class);
    target.tlRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'tlRight'", ImageView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopFreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw at the check above instead of nulling
    // the fields again.
    this.target = null;

    target.mToolbar = null;
    target.tabLayout = null;
    target.mSmartRefreshLayout = null;
    target.tvAdd = null;
    target.tlRight = null;
    target.llEmpty = null;
    target.mRecycle = null;
  }
}
