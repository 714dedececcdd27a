/*
 * Connects eight clickable views of the fragment's layout to the fragment's one click handler, and
 * later disconnects them. The constructor looks up each required view by id under the source view,
 * keeps it in its own field and gives it a debouncing listener that passes the clicked view to
 * target.onViewClicked, so the handler tells the views apart by their ids. unbind clears the
 * target, removes every listener and nulls every field. The object supports one bind followed by
 * at most one unbind.
 */
package com.eltevex.kdb.ui.hotel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class HotelMangerFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value also marks the bindings as already released.
   */
  private HotelMangerFragment target;

  private View view7f09022a;

  private View view7f090281;

  private View view7f090275;

  private View view7f090237;

  private View view7f090229;

  private View view7f090254;

  private View view7f090252;

  private View view7f090265;

  /**
   * findRequiredView throws if any of the eight ids is absent under source, and the quoted method
   * name goes into that error message, so binding fails at once instead of leaving a null field.
   */
  public HotelMangerFragment_ViewBinding(final HotelMangerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    view7f09022a = view;
    // The debouncing base class drops rapid repeat clicks before doClick runs, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room_center, "method 'onViewClicked'");
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_online, "method 'onViewClicked'");
    view7f090275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business, "method 'onViewClicked'");
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity, "method 'onViewClicked'");
    view7f090229 = view;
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
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "method 'onViewClicked'");
    view7f090252 = view;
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
  }

  @Override
  public void unbind() {
    // A second unbind fails here with IllegalStateException instead of calling setOnClickListener
    // on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous listener that captured target, so the views no
    // longer hold the fragment once unbinding is done.
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f090275.setOnClickListener(null);
    view7f090275 = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f090254.setOnClickListener(null);
    view7f090254 = null;
    view7f090252.setOnClickListener(null);
    view7f090252 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}
