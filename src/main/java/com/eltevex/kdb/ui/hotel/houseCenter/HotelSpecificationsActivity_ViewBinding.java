/*
 * Binds the views of the specifications screen's layout to fields of HotelSpecificationsActivity
 * and releases them again. The constructor looks up each view by its id under a source view and
 * assigns it directly to the activity's package-visible field. unbind later sets the same fields
 * to null. The binder's only state is its reference to the activity, and it also uses that
 * reference to detect a second unbind call.
 */
package com.eltevex.kdb.ui.hotel.houseCenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.bigkoo.pickerview.lib.WheelView;
import com.eltevex.kdb.R;

public class HotelSpecificationsActivity_ViewBinding implements Unbinder
{
  private HotelSpecificationsActivity target;

  /**
   * Uses the window's decor view as the lookup root, so every id must be reachable from the
   * activity's whole window hierarchy. If this runs before the content view is set, the first
   * required lookup fails.
   */
  public HotelSpecificationsActivity_ViewBinding(HotelSpecificationsActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws when its id is missing from source or the view found
   * has a different class, and its error message names the quoted field. A layout change that
   * drops or retypes any of these views therefore stops binding here instead of leaving a null
   * field.
   */
  public HotelSpecificationsActivity_ViewBinding(HotelSpecificationsActivity target, View source)
  {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycleView'", RecyclerView.class);
    target.rlDialog = Utils.findRequiredViewAsType(source, R.id.rl_dialog, "field 'rlDialog'", RelativeLayout.class);
    target.llFood = Utils.findRequiredViewAsType(source, R.id.ll_food, "field 'llFood'", LinearLayout.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time_interval, "field 'llTime'", LinearLayout.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date_interval, "field 'llDate'", LinearLayout.class);
    target.rgCancel = Utils.findRequiredViewAsType(source, R.id.rg_cancel, "field 'rgCancel'", RadioGroup.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rgFood = Utils.findRequiredViewAsType(source, R.id.rg_food, "field 'rgFood'", RadioGroup.class);
    target.rbNoFood = Utils.findRequiredViewAsType(source, R.id.rb_no_food, "field 'rbNoFood'", RadioButton.class);
    target.rbOneFood = Utils.findRequiredViewAsType(source, R.id.rb_one_food, "field 'rbOneFood'", RadioButton.class);
    target.rbTwoFood = Utils.findRequiredViewAsType(source, R.id.rb_two_food, "field 'rbTwoFood'", RadioButton.class);
    target.tvTimeSure = Utils.findRequiredViewAsType(source, R.id.tv_time_sure, "field 'tvTimeSure'", TextView.class);
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.rbFour = Utils.findRequiredViewAsType(source, R.id.rb_four, "field 'rbFour'", RadioButton.class);
    target.rbFive = Utils.findRequiredViewAsType(source, R.id.rb_five, "field 'rbFive'", RadioButton.class);
    target.rbSix = Utils.findRequiredViewAsType(source, R.id.rb_six, "field 'rbSix'", RadioButton.class);
    target.rbSeven = Utils.findRequiredViewAsType(source, R.id.rb_seven, "field 'rbSeven'", RadioButton.class);
    // The field named tvSure receives a SuperButton, not a TextView, so the activity's declaration
    // must be SuperButton or a supertype of it.
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", SuperButton.class);
    target.wheelOne = Utils.findRequiredViewAsType(source, R.id.wheel_one, "field 'wheelOne'", WheelView.class);
    target.wheelTwo = Utils.findRequiredViewAsType(source, R.id.wheel_two, "field 'wheelTwo'", WheelView.class);
    target.wheelThree = Utils.findRequiredViewAsType(source, R.id.wheel_three, "field 'wheelThree'", WheelView.class);
    target.wheelFour = Utils.findRequiredViewAsType(source, R.id.wheel_four, "field 'wheelFour'", WheelView.class);
    // The field named tvCancel is bound to the tv_date_cancel id, so searching for a plain cancel
    // id will not find the source of this view.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_date_cancel, "field 'tvCancel'", TextView.class);
    target.tvDateSure = Utils.findRequiredViewAsType(source, R.id.tv_date_sure, "field 'tvDateSure'", TextView.class);
  }

  @Override
  public void unbind()
  {
    // The reference is copied and the field cleared before any view field is released, so a
    // repeated call finds null and throws instead of running again.
    HotelSpecificationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree. Activity code that
    // reads these fields after unbind will get null.
    target.mRecycleView = null;
    target.rlDialog = null;
    target.llFood = null;
    target.llCancel = null;
    target.llTime = null;
    target.llDate = null;
    target.rgCancel = null;
    target.rbYes = null;
    target.rbNo = null;
    target.rgFood = null;
    target.rbNoFood = null;
    target.rbOneFood = null;
    target.rbTwoFood = null;
    target.tvTimeSure = null;
    target.rgTime = null;
    target.rbThree = null;
    target.rbFour = null;
    target.rbFive = null;
    target.rbSix = null;
    target.rbSeven = null;
    target.tvSure = null;
    target.wheelOne = null;
    target.wheelTwo = null;
    target.wheelThree = null;
    target.wheelFour = null;
    target.tvCancel = null;
    target.tvDateSure = null;
  }
}
