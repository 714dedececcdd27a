/*
 * Connects ActivityMangerActivity's ten view fields and its create-button click to the views in a
 * root view, and undoes both on unbind. The one-argument constructor uses the activity window's
 * decor view as that root, so the content view must already be set. Each lookup fails when an id
 * is missing or the view has the wrong type.
 */
package com.eltevex.kdb.ui.fragment.manage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class ActivityMangerActivity_ViewBinding implements Unbinder {
  private ActivityMangerActivity target;

  /**
   * Kept so unbind can remove the click listener installed here.
   */
  private View btnCreateView;

  public ActivityMangerActivity_ViewBinding(ActivityMangerActivity target) {
    // Passes the decor view as the root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityMangerActivity_ViewBinding(final ActivityMangerActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPage'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'radioGroup'", RadioGroup.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbOn = Utils.findRequiredViewAsType(source, R.id.rb_on, "field 'rbOn'", RadioButton.class);
    target.rbWait = Utils.findRequiredViewAsType(source, R.id.rb_wait, "field 'rbWait'", RadioButton.class);
    target.rbOut = Utils.findRequiredViewAsType(source, R.id.rb_out, "field 'rbOut'", RadioButton.class);
    target.rbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rbCheck'", RadioButton.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'onViewClicked'");
    btnCreateView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityMangerActivity target = this.target;
    // Throws on a second call, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPage = null;
    target.radioGroup = null;
    target.rbAll = null;
    target.rbOn = null;
    target.rbWait = null;
    target.rbOut = null;
    target.rbCheck = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarBack = null;

    // Removing the listener drops its reference to target, which would otherwise stay reachable
    // from the button after unbind.
    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
  }
}
