/*
 * Wires CoverSet's title and three image views to their layout ids and routes clicks on each image
 * to onViewClicked. Each image view is also kept in its own field so that unbind can remove its
 * click listener. After that, the target's fields and these references are set to null.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class CoverSet_ViewBinding implements Unbinder {
  private CoverSet target;

  private View ivOneView;
  private View ivTwoView;
  private View ivThreeView;

  /**
   * Searches the activity's decor view.
   */
  public CoverSet_ViewBinding(CoverSet target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoverSet_ViewBinding(final CoverSet target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    View view;
    // The lookup throws if the id is missing; its description names both the field and the click
    // method that depend on this view.
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it to the target.
    target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
    ivOneView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open the
    // picker twice.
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

  @Override
  public void unbind() {
    CoverSet target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;

    // Removing the listeners stops clicks from reaching the released target after unbind.
    ivOneView.setOnClickListener(null);
    ivOneView = null;
    ivTwoView.setOnClickListener(null);
    ivTwoView = null;
    ivThreeView.setOnClickListener(null);
    ivThreeView = null;
  }
}
