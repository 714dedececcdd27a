/*
 * Connects AnalyzeFragment's bound fields and its click method to the views in a given root view.
 * The constructor finds the toolbar, title and library views by id and casts them to the field
 * types. It gives each of nine tiles a debouncing listener that forwards the tapped view to
 * onViewClicked, and keeps each tile in its own field so unbind can remove the listener later.
 * ll_gou is looked up once and serves both as llShop and as a click target. unbind may run once
 * per binding, and a second call throws.
 */
package com.eltevex.kdb.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class AnalyzeFragment_ViewBinding implements Unbinder {
  private AnalyzeFragment target;

  /**
   * Each of these fields holds one tile that has a click listener, kept only so unbind can detach
   * it.
   */
  private View view7f090259;

  private View view7f09029e;

  private View view7f090260;

  private View view7f090264;

  private View view7f090254;

  private View view7f090265;

  private View view7f090252;

  private View view7f090248;

  private View view7f09027e;

  public AnalyzeFragment_ViewBinding(final AnalyzeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup stops with an error that names the field when the id is absent or has a
    // different view type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.llLibrary = Utils.findRequiredViewAsType(source, R.id.ll_library, "field 'llLibrary'", LinearLayout.class);
    // One lookup feeds both the llShop field and the click listener, so both refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.ll_gou, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.ll_gou, "field 'llShop'", LinearLayout.class);
    view7f090259 = view;
    // The debouncing listener drops a repeated tap that comes before it re-enables, so a double
    // tap does not start two presenter checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuan, "method 'onViewClicked'");
    view7f09029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_juan, "method 'onViewClicked'");
    view7f090260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mai, "method 'onViewClicked'");
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finance, "method 'onViewClicked'");
    view7f090254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage, "method 'onViewClicked'");
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "method 'onViewClicked'");
    view7f090252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
    view7f090248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product, "method 'onViewClicked'");
    view7f09027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is cleared before anything else, so a second unbind hits the null check and throws
   * instead of clearing twice.
   */
  @Override
  public void unbind() {
    AnalyzeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer points at views from a layout that has been
    // torn down.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.llLibrary = null;
    target.llShop = null;

    // Listeners are removed before each view reference is dropped, so the views stop calling back
    // into the fragment.
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f09029e.setOnClickListener(null);
    view7f09029e = null;
    view7f090260.setOnClickListener(null);
    view7f090260 = null;
    view7f090264.setOnClickListener(null);
    view7f090264 = null;
    view7f090254.setOnClickListener(null);
    view7f090254 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f090252.setOnClickListener(null);
    view7f090252 = null;
    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f09027e.setOnClickListener(null);
    view7f09027e = null;
  }
}
