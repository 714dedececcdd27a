/*
 * Connects HotelTodayStayInActivity's view fields and its onViewClicked handler to the views of
 * its layout by resource id. Each lookup is a required one, so a missing id or a wrong view type
 * fails at bind time and does not leave a null field. The three tab containers are kept in fields
 * so that unbind can detach their click listeners. unbind clears every field it set and works only
 * once.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class HotelTodayStayInActivity_ViewBinding implements Unbinder {
  private HotelTodayStayInActivity target;

  /**
   * Held only so that unbind can remove the click listeners set in the constructor.
   */
  private View llTodayView;
  private View llYesterdayView;
  private View llOtherView;

  public HotelTodayStayInActivity_ViewBinding(HotelTodayStayInActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HotelTodayStayInActivity_ViewBinding(final HotelTodayStayInActivity target, View source) {
    this.target = target;

    View view;
    // Each call throws if the id is absent or the view is not of the given class. The quoted text
    // names the field in that error.
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_today_title, "field 'tvTitle'", TextView.class);
    target.tvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_title, "field 'tvTitleTwo'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other_time, "field 'tvOther'", TextView.class);
    target.tvThreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_title, "field 'tvThreeTitle'", TextView.class);
    target.ivSao = Utils.findRequiredViewAsType(source, R.id.iv_sao, "field 'ivSao'", ImageView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    // Bound as a plain View because the field is declared as View.
    target.v = Utils.findRequiredView(source, R.id.view, "field 'v'");
    view = Utils.findRequiredView(source, R.id.ll_today, "method 'onViewClicked'");
    llTodayView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked, so a
    // double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yesterday, "method 'onViewClicked'");
    llYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other, "method 'onViewClicked'");
    llOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelTodayStayInActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToday = null;
    target.tvTitle = null;
    target.tvYesterday = null;
    target.tvTitleTwo = null;
    target.tvOther = null;
    target.tvThreeTitle = null;
    target.ivSao = null;
    target.loadingLayout = null;
    target.rgType = null;
    target.recyclerView = null;
    target.v = null;

    // Removing the listeners drops their references to the activity, and then the container fields
    // are released.
    llTodayView.setOnClickListener(null);
    llTodayView = null;
    llYesterdayView.setOnClickListener(null);
    llYesterdayView = null;
    llOtherView.setOnClickListener(null);
    llOtherView = null;
  }
}
