/*
 * Connects SingleChangeStateActivity's annotated fields to views in its layout and routes taps on
 * sb_post to onViewClicked. The constructor looks up every view and assigns it to the activity,
 * and unbind later clears those fields and the click listener. The bindings can be cleared only
 * once.
 */
package com.eltevex.kdb.ui.hotel.hotelState;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.suke.widget.SwitchButton;

public class SingleChangeStateActivity_ViewBinding implements Unbinder {
  private SingleChangeStateActivity target;

  private View sbPostView;

  public SingleChangeStateActivity_ViewBinding(SingleChangeStateActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SingleChangeStateActivity_ViewBinding(final SingleChangeStateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception when the id is missing from source or the view
    // has a different type.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_today_price, "field 'etPrice'", EditText.class);
    target.etPriceJ = Utils.findRequiredViewAsType(source, R.id.et_today_price_j, "field 'etPriceJ'", EditText.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.sc_state, "field 'switchCompat'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.sb_post, "method 'onViewClicked'");
    sbPostView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not submit the form
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SingleChangeStateActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvNumber = null;
    target.etPrice = null;
    target.etPriceJ = null;
    target.tvDis = null;
    target.tvDate = null;
    target.tvRate = null;
    target.tvAllNumber = null;
    target.tvCancel = null;
    target.ivAdd = null;
    target.ivRemove = null;
    target.switchCompat = null;

    // Removing the listener keeps the released view from holding a reference back to the activity.
    sbPostView.setOnClickListener(null);
    sbPostView = null;
  }
}
