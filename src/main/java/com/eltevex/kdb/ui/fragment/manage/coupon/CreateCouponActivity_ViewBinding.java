/*
 * Connects CreateCouponActivity to its layout. It stores the type label and count text views in
 * the activity's fields and sends clicks on the type label, create button and both count buttons
 * to OnClicked. Each clickable view is kept in a field so that unbind can remove its listener, and
 * unbind also nulls the two activity fields. A binding can be unbound only once.
 */
package com.eltevex.kdb.ui.fragment.manage.coupon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class CreateCouponActivity_ViewBinding implements Unbinder {
  private CreateCouponActivity target;

  /**
   * Holds the type label view. The next three view fields hold the create, remove and add buttons,
   * in that order.
   */
  private View view7f0904d9;

  private View view7f0904e8;

  private View view7f0901f0;

  private View view7f0901b6;

  public CreateCouponActivity_ViewBinding(CreateCouponActivity target) {
    // Searches the whole window's decor view, so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public CreateCouponActivity_ViewBinding(final CreateCouponActivity target, View source) {
    this.target = target;

    View view;
    // The type label is both a field and a click target, so it is found once and then cast to
    // TextView; the cast throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.tv_combo_content, "field 'mTvSelectType' and method 'OnClicked'");
    target.mTvSelectType = Utils.castView(view, R.id.tv_combo_content, "field 'mTvSelectType'", TextView.class);
    view7f0904d9 = view;
    // Debouncing drops a repeat click before the next frame, so two clicks delivered in the same
    // frame change the count only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_number_use, "field 'tvUse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_coupon, "method 'OnClicked'");
    view7f0904e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remove, "method 'OnClicked'");
    view7f0901f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'OnClicked'");
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw before it touches the view fields that
    // were already nulled.
    this.target = null;

    target.mTvSelectType = null;
    target.tvUse = null;

    view7f0904d9.setOnClickListener(null);
    view7f0904d9 = null;
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
    view7f0901f0.setOnClickListener(null);
    view7f0901f0 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
  }
}
