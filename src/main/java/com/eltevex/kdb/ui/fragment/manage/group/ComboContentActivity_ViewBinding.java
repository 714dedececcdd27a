/*
 * Binds ComboContentActivity's container, tab layout and count badge to their views by id,
 * requiring each one and casting it to the field's type. unbind nulls them all again.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.eltevex.kdb.R;

public class ComboContentActivity_ViewBinding implements Unbinder {
  private ComboContentActivity target;

  public ComboContentActivity_ViewBinding(ComboContentActivity target) {
    // Uses the window's decor view as the search root when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  public ComboContentActivity_ViewBinding(ComboContentActivity target, View source) {
    this.target = target;

    target.mFragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'mFragment'", FrameLayout.class);
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'mSegmentTabLayout'", CommonTabLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ComboContentActivity target = this.target;
    // Refuses a second unbind, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragment = null;
    target.mSegmentTabLayout = null;
    target.tvNumber = null;
  }
}
