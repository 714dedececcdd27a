/*
 * Binds AddRoomActivity's views using ButterKnife helpers. The constructor looks up each required
 * view under the source view, assigns the activity fields, and routes four views' clicks through
 * debouncing listeners to onViewClicked. unbind clears those fields and listeners and may run only
 * once.
 */
package com.eltevex.kdb.ui.hotel.houseCenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.MRecycleView;

public class AddRoomActivity_ViewBinding implements Unbinder {
  private AddRoomActivity target;

  /**
   * Views with click listeners are held so unbind can detach them.
   */
  private View view7f0905b3;

  private View view7f0904a9;

  private View view7f090294;

  private View view7f0903f3;

  public AddRoomActivity_ViewBinding(AddRoomActivity target) {
    // With no source given, the activity window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public AddRoomActivity_ViewBinding(final AddRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field or method
    // in the error message.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", MRecycleView.class);
    view = Utils.findRequiredView(source, R.id.tv_room_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_room_type, "field 'tvType'", TextView.class);
    view7f0905b3 = view;
    // DebouncingOnClickListener drops further clicks that come right after one already handled, so
    // double taps do not, for example, start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bed, "field 'tvBed' and method 'onViewClicked'");
    target.tvBed = Utils.castView(view, R.id.tv_bed, "field 'tvBed'", TextView.class);
    view7f0904a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    // These two views have no field and are looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.ll_specifications, "method 'onViewClicked'");
    view7f090294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_manage, "method 'onViewClicked'");
    view7f0903f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddRoomActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.tvType = null;
    target.tvBed = null;
    target.tvSpecification = null;
    target.etTitle = null;
    target.tvRate = null;

    // Listeners are removed before the references are dropped so the views no longer point back to
    // the activity.
    view7f0905b3.setOnClickListener(null);
    view7f0905b3 = null;
    view7f0904a9.setOnClickListener(null);
    view7f0904a9 = null;
    view7f090294.setOnClickListener(null);
    view7f090294 = null;
    view7f0903f3.setOnClickListener(null);
    view7f0903f3 = null;
  }
}
