/*
 * Looks up MeContractActivity's SlidingTabLayout and ViewPager by id in the layout and assigns
 * them to its fields. The lookup fails if either id is missing or belongs to a view of another
 * type. unbind clears both fields and throws if the binding was already cleared.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.eltevex.kdb.R;

public class MeContractActivity_ViewBinding implements Unbinder {
  private MeContractActivity target;

  public MeContractActivity_ViewBinding(MeContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeContractActivity_ViewBinding(MeContractActivity target, View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MeContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPage = null;
  }
}
