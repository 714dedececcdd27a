/*
 * Binds HouseCenterActivity's seven view fields to its layout: the two recycler lists, the tab
 * strip, the intro and add texts, and the toolbar with its back icon. Each is looked up as a
 * required view of the expected class, and unbind sets them to null again. The single-argument
 * constructor searches the whole window, so the content view must already be set. unbind clears
 * the stored activity before the fields, so a second call throws.
 */
package com.eltevex.kdb.ui.hotel.houseCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.eltevex.kdb.R;

public class HouseCenterActivity_ViewBinding implements Unbinder
{
  private HouseCenterActivity target;

  public HouseCenterActivity_ViewBinding(HouseCenterActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }

  public HouseCenterActivity_ViewBinding(HouseCenterActivity target, View source)
  {
    this.target = target;

    // These ids must match the activity's @BindView annotations. tv_title here is the intro text
    // that the activity fills with HTML.
    target.mLeftRecycle = Utils.findRequiredViewAsType(source, R.id.left_recycle, "field 'mLeftRecycle'", RecyclerView.class);
    target.mRightRecycle = Utils.findRequiredViewAsType(source, R.id.right_recycle, "field 'mRightRecycle'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout_product, "field 'tabLayout'", CommonTabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
  }

  @Override
  public void unbind()
  {
    HouseCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftRecycle = null;
    target.mRightRecycle = null;
    target.tabLayout = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.mToolbar = null;
    target.mToolbarBack = null;
  }
}
