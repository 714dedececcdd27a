/*
 * Binds the views of HotelHistoryDetailActivity with Butterknife. The constructor finds each
 * @BindView field's view by id under a root view and assigns it to the activity. unbind() sets
 * those fields back to null and can be called only once.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotelHistoryDetailActivity_ViewBinding implements Unbinder {
  private HotelHistoryDetailActivity target;

  @UiThread
  public HotelHistoryDetailActivity_ViewBinding(HotelHistoryDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelHistoryDetailActivity_ViewBinding(HotelHistoryDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.sb_stay, "field 'tvNumber'", SuperButton.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.ivRoom = Utils.findRequiredViewAsType(source, R.id.iv_room, "field 'ivRoom'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'refreshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelHistoryDetailActivity target = this.target;
    // A second unbind() call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder keeps no reference to the activity.
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.ivType = null;
    target.ivRoom = null;
    target.mRecyclerView = null;
    target.loadingLayout = null;
    target.refreshView = null;
  }
}
