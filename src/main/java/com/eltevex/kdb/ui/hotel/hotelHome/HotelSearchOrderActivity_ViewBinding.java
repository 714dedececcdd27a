/*
 * Binds the views of a hotel search-order screen onto an activity's fields and sends clicks on
 * four views to the activity's one onViewClicked handler. The constructor looks up each required
 * view under the source view and assigns five typed fields directly on the target. It also keeps
 * the four clickable views in its own fields so that unbind can detach their listeners later.
 * Unbind may run only once: it clears the target reference first, nulls the target's fields, then
 * removes each listener, and a second call throws.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class HotelSearchOrderActivity_ViewBinding implements Unbinder {
  private HotelSearchOrderActivity target;

  private View tvMobileView;
  private View tvPeopleView;
  private View tvOrderView;
  private View tvSearchView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public HotelSearchOrderActivity_ViewBinding(HotelSearchOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelSearchOrderActivity_ViewBinding(final HotelSearchOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'editText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // Each clickable view is kept in a field because unbind needs the same instance to clear its
    // listener. All four forward to onViewClicked, which receives the clicked view as its
    // argument.
    view = Utils.findRequiredView(source, R.id.tv_mobile, "method 'onViewClicked'");
    tvMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_people, "method 'onViewClicked'");
    tvPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelSearchOrderActivity target = this.target;
    // A second unbind finds the target already null and fails here instead of touching fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenu = null;
    target.llMenu = null;
    target.editText = null;
    target.mRecyclerView = null;
    target.loadingLayout = null;

    tvMobileView.setOnClickListener(null);
    tvMobileView = null;
    tvPeopleView.setOnClickListener(null);
    tvPeopleView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
