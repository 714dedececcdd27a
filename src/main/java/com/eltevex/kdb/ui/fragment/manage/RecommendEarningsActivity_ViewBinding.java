/*
 * Wires the earnings screen's three amount labels to the activity's fields and sends taps on the
 * ll_bank_card, ll_way and ll_money_list rows to the shared onViewClicked(View), which tells them
 * apart by id. unbind undoes both the field assignments and the listeners.
 */
package com.eltevex.kdb.ui.fragment.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class RecommendEarningsActivity_ViewBinding implements Unbinder {
  private RecommendEarningsActivity target;

  /**
   * The three row views are kept only so unbind can remove their listeners.
   */
  private View view7f090232;

  private View view7f0902a7;

  private View view7f090268;

  @UiThread
  public RecommendEarningsActivity_ViewBinding(RecommendEarningsActivity target) {
    // The single-argument form binds against the window's decor view, covering the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendEarningsActivity_ViewBinding(final RecommendEarningsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvTotal'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_deposit_money, "field 'tvUse'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_must_not, "field 'tvNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_card, "method 'onViewClicked'");
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_way, "method 'onViewClicked'");
    view7f0902a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money_list, "method 'onViewClicked'");
    view7f090268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendEarningsActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvUse = null;
    target.tvNo = null;

    view7f090232.setOnClickListener(null);
    view7f090232 = null;
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
  }
}
