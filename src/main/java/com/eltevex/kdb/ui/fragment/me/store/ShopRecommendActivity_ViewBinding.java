/*
 * Binds ShopRecommendActivity's annotated view fields to views found under a root view, and sends
 * clicks on the three image slots to onViewClicked; unbind undoes both. Each lookup is required,
 * so a missing id or wrong type throws, and the quoted field description appears in the message.
 * Clicks go through DebouncingOnClickListener, which drops taps that arrive too close together.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class ShopRecommendActivity_ViewBinding implements Unbinder {
  private ShopRecommendActivity target;

  /**
   * Kept so unbind can remove the listeners after the activity's fields are set to null.
   */
  private View ivOneView;
  private View ivTwoView;
  private View ivThreeView;

  public ShopRecommendActivity_ViewBinding(ShopRecommendActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it.
   */
  public ShopRecommendActivity_ViewBinding(final ShopRecommendActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'tvRight'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click listener; castView checks the type and names
    // the field if it fails.
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onViewClicked'");
    target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
    ivOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onViewClicked'");
    target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    ivTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three, "field 'ivThree' and method 'onViewClicked'");
    target.ivThree = Utils.castView(view, R.id.iv_three, "field 'ivThree'", ImageView.class);
    ivThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call throws "Bindings already cleared."; then drops every
   * view reference and listener that points back at the activity.
   */
  @Override
  public void unbind() {
    ShopRecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.tvRight = null;
    target.ivShop = null;
    target.tvTitle = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;

    // The saved views are used here because the activity's fields were nulled just above.
    ivOneView.setOnClickListener(null);
    ivOneView = null;
    ivTwoView.setOnClickListener(null);
    ivTwoView = null;
    ivThreeView.setOnClickListener(null);
    ivThreeView = null;
  }
}
