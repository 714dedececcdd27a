/*
 * Wires HotelDetailActivity to its layout: it looks up the two date labels, the description field
 * and the post button and stores them in the activity's fields, then routes taps on the two rows
 * to onClicked. The post button is only stored here, because the activity sets its click listener
 * itself. The row views are kept so that unbind can remove their listeners before it nulls
 * everything.
 */
package com.eltevex.kdb.ui.hotel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class HotelDetailActivity_ViewBinding implements Unbinder {
  private HotelDetailActivity target;

  private View llZxView;
  private View llOpenView;

  public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelDetailActivity_ViewBinding(HotelDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.tvZx = Utils.findRequiredViewAsType(source, R.id.tv_zx, "field 'tvZx'", TextView.class);
    target.etDescriptions = Utils.findRequiredViewAsType(source, R.id.et_descriptions, "field 'etDescriptions'", EditText.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    // The rows have no fields; they only carry the click route that sets isOpen and opens the
    // picker.
    view = Utils.findRequiredView(source, R.id.ll_zx, "method 'onClicked'");
    llZxView = view;
    // Debouncing keeps a quick double tap from running onClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open, "method 'onClicked'");
    llOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelDetailActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpen = null;
    target.tvZx = null;
    target.etDescriptions = null;
    target.tvPost = null;

    llZxView.setOnClickListener(null);
    llZxView = null;
    llOpenView.setOnClickListener(null);
    llOpenView = null;
  }
}
