/*
 * Binds nine required views from the stay-history layout onto the activity's fields. There are no
 * click bindings, so unbind only nulls those fields. The one-argument constructor searches from
 * the window's decor view, while the two-argument form accepts any root that contains all nine
 * ids.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotelStayHistoryActivity_ViewBinding implements Unbinder {
  private HotelStayHistoryActivity target;

  public HotelStayHistoryActivity_ViewBinding(HotelStayHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so if any id is missing from the layout, or its view has a different
   * type, construction fails instead of leaving a null field.
   */
  public HotelStayHistoryActivity_ViewBinding(HotelStayHistoryActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.sb_stay, "field 'tvNumber'", SuperButton.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.ivRoom = Utils.findRequiredViewAsType(source, R.id.iv_room, "field 'ivRoom'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HotelStayHistoryActivity target = this.target;
    // Because the target is cleared before the fields are nulled, a repeated unbind fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.ivType = null;
    target.ivRoom = null;
    target.mRecyclerView = null;
    target.loadingLayout = null;
    target.smartRefreshLayout = null;
  }
}
