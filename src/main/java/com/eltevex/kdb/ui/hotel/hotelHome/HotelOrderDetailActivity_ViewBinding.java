/*
 * Binds each TextView field of the order detail screen to its view by resource ID, and clears
 * those fields again on unbind. The one-argument constructor searches the activity window's decor
 * view, and the two-argument constructor searches any root it is given. Every lookup is required,
 * so a layout missing any of the sixteen IDs fails when binding runs, not later. unbind() may be
 * called only once per binding.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class HotelOrderDetailActivity_ViewBinding implements Unbinder {
  private HotelOrderDetailActivity target;

  /**
   * Delegates with the window's decor view as the search root, so the activity's content view must
   * already be set when this runs.
   */
  public HotelOrderDetailActivity_ViewBinding(HotelOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelOrderDetailActivity_ViewBinding(HotelOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the view under source and checks its type. The quoted text names the field
    // in the exception raised when the view is absent or not a TextView. Some IDs differ from
    // their field names: tvBuyTime reads R.id.tv_time, tvUser reads tv_user_name and tvOid reads
    // tv_order_number.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRuler = Utils.findRequiredViewAsType(source, R.id.tv_ruler, "field 'tvRuler'", TextView.class);
    target.tvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvBuyTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvTotalDay = Utils.findRequiredViewAsType(source, R.id.tv_total_day, "field 'tvTotalDay'", TextView.class);
    target.tvRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field 'tvRoomNumber'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUser'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotionPrice'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvServicePrice'", TextView.class);
    target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
    target.tvOid = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOid'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields are nulled, so a second call reaches the
    // IllegalStateException instead of running again.
    HotelOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to the bound views. After unbind, any code still
    // reading these fields gets null.
    target.tvTitle = null;
    target.tvType = null;
    target.tvRuler = null;
    target.tvBuyTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTotalDay = null;
    target.tvRoomNumber = null;
    target.tvUser = null;
    target.tvPhone = null;
    target.tvTotalPrice = null;
    target.tvPromotionPrice = null;
    target.tvServicePrice = null;
    target.tvGet = null;
    target.tvOid = null;
    target.tvState = null;
  }
}
