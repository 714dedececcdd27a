/*
 * Connects SingleSpecificationActivity to its layout through ButterKnife: the constructor looks up
 * every required id under source, writes the typed fields into the activity, and gives five views
 * a debouncing listener that forwards to target.onViewClicked(View). Radio groups, edit texts and
 * wheels are bound as plain fields with no listener, so reacting to them is left to the activity
 * itself. Several field names differ from their ids, which matters when editing the layout. unbind
 * clears all fields and listeners and may run only once.
 */
package com.eltevex.kdb.ui.hotel.houseCenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.eltevex.kdb.R;

/**
 * Binds SingleSpecificationActivity's fields and routes its five clicks to onViewClicked(View).
 */
public class SingleSpecificationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; nulled by unbind, which makes a second unbind throw.
   */
  private SingleSpecificationActivity target;

  /**
   * Kept only so unbind can detach listeners; tv_sure is reachable only through its field here.
   */
  private View tvCancelView;

  private View tvHoursView;

  private View tvFoodView;

  private View tvTimeView;

  private View tvSureView;

  @UiThread
  public SingleSpecificationActivity_ViewBinding(SingleSpecificationActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleSpecificationActivity_ViewBinding(final SingleSpecificationActivity target, View source) {
    this.target = target;

    View view;
    // Fields without listeners use findRequiredViewAsType, which throws if the id is missing or
    // the view has another type.
    target.rlDialog = Utils.findRequiredViewAsType(source, R.id.rl_dialog, "field 'rlDialog'", RelativeLayout.class);
    // tv_cancel becomes the field cancel; the field tvCancel is a different view, tv_date_cancel.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.tv_cancel, "field 'cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel, time and food radio groups and their buttons get no listener here.
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    target.rgCancel = Utils.findRequiredViewAsType(source, R.id.rg_cancel, "field 'rgCancel'", RadioGroup.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time_interval, "field 'llTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hours, "field 'hours' and method 'onViewClicked'");
    target.hours = Utils.castView(view, R.id.tv_hours, "field 'hours'", TextView.class);
    tvHoursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.rbFour = Utils.findRequiredViewAsType(source, R.id.rb_four, "field 'rbFour'", RadioButton.class);
    target.rbFive = Utils.findRequiredViewAsType(source, R.id.rb_five, "field 'rbFive'", RadioButton.class);
    target.rbSix = Utils.findRequiredViewAsType(source, R.id.rb_six, "field 'rbSix'", RadioButton.class);
    target.rbSeven = Utils.findRequiredViewAsType(source, R.id.rb_seven, "field 'rbSeven'", RadioButton.class);
    target.llFood = Utils.findRequiredViewAsType(source, R.id.ll_food, "field 'llFood'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_food, "field 'food' and method 'onViewClicked'");
    target.food = Utils.castView(view, R.id.tv_food, "field 'food'", TextView.class);
    tvFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgFood = Utils.findRequiredViewAsType(source, R.id.rg_food, "field 'rgFood'", RadioGroup.class);
    target.rbNoFood = Utils.findRequiredViewAsType(source, R.id.rb_no_food, "field 'rbNoFood'", RadioButton.class);
    target.rbOneFood = Utils.findRequiredViewAsType(source, R.id.rb_one_food, "field 'rbOneFood'", RadioButton.class);
    target.rbTwoFood = Utils.findRequiredViewAsType(source, R.id.rb_two_food, "field 'rbTwoFood'", RadioButton.class);
    // The field linearLayout holds ll_clock.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_clock, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.tv_time, "field 'time'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // dis_price holds sb_discount and dis_week_price holds sb_week_discount, both checked only as
    // TextView; number holds tv_room_number and must be an EditText.
    target.dis_price = Utils.findRequiredViewAsType(source, R.id.sb_discount, "field 'dis_price'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'price'", EditText.class);
    target.priceWeek = Utils.findRequiredViewAsType(source, R.id.et_price_week, "field 'priceWeek'", EditText.class);
    target.price_j = Utils.findRequiredViewAsType(source, R.id.et_price_j, "field 'price_j'", EditText.class);
    target.priced_j = Utils.findRequiredViewAsType(source, R.id.et_priced_j, "field 'priced_j'", EditText.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field 'number'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'title'", EditText.class);
    target.dis_week_price = Utils.findRequiredViewAsType(source, R.id.sb_week_discount, "field 'dis_week_price'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date_interval, "field 'llDate'", LinearLayout.class);
    // tvTimeSure, tvCancel and tvDateSure are bound without listeners, so their taps never reach
    // onViewClicked through this class.
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvTimeSure = Utils.findRequiredViewAsType(source, R.id.tv_time_sure, "field 'tvTimeSure'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_date_cancel, "field 'tvCancel'", TextView.class);
    target.tvDateSure = Utils.findRequiredViewAsType(source, R.id.tv_date_sure, "field 'tvDateSure'", TextView.class);
    // Four wheels are bound here as fields only.
    target.wheelOne = Utils.findRequiredViewAsType(source, R.id.wheel_one, "field 'wheelOne'", WheelView.class);
    target.wheelTwo = Utils.findRequiredViewAsType(source, R.id.wheel_two, "field 'wheelTwo'", WheelView.class);
    target.wheelThree = Utils.findRequiredViewAsType(source, R.id.wheel_three, "field 'wheelThree'", WheelView.class);
    target.wheelFour = Utils.findRequiredViewAsType(source, R.id.wheel_four, "field 'wheelFour'", WheelView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all_day, "field 'llAll'", LinearLayout.class);
    // tv_sure gets a click listener but no activity field.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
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
    SingleSpecificationActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor so the activity no longer holds these views.
    target.rlDialog = null;
    target.cancel = null;
    target.llCancel = null;
    target.rgCancel = null;
    target.rbYes = null;
    target.rbNo = null;
    target.llTime = null;
    target.hours = null;
    target.rgTime = null;
    target.rbThree = null;
    target.rbFour = null;
    target.rbFive = null;
    target.rbSix = null;
    target.rbSeven = null;
    target.llFood = null;
    target.food = null;
    target.rgFood = null;
    target.rbNoFood = null;
    target.rbOneFood = null;
    target.rbTwoFood = null;
    target.linearLayout = null;
    target.time = null;
    target.dis_price = null;
    target.price = null;
    target.priceWeek = null;
    target.price_j = null;
    target.priced_j = null;
    target.number = null;
    target.title = null;
    target.dis_week_price = null;
    target.llDate = null;
    target.tvWeek = null;
    target.tvTimeSure = null;
    target.tvCancel = null;
    target.tvDateSure = null;
    target.wheelOne = null;
    target.wheelTwo = null;
    target.wheelThree = null;
    target.wheelFour = null;
    target.llAll = null;

    // The anonymous listeners captured target, so they are removed before the views are dropped.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvHoursView.setOnClickListener(null);
    tvHoursView = null;
    tvFoodView.setOnClickListener(null);
    tvFoodView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
