/*
 * Connects HomeFragment's fields and click handler to the views of an inflated layout, and later
 * undoes that link. The constructor looks up each view by resource id under the given source view
 * and assigns typed views straight into the fragment's fields. It also attaches debounced
 * listeners that all forward to the single target.onViewClicked, which has to branch on the
 * clicked view's id. Views that carry a listener are also kept in this object's own fields so
 * unbind can detach them. unbind may run only once after construction, and it clears both the
 * fragment's fields and those listeners.
 */
package com.eltevex.kdb.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.StepView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value here marks the bindings as already cleared.
   */
  private HomeFragment target;

  /**
   * One field per view given a click listener, fourteen in all, kept only so unbind can remove
   * each listener. tvComment's view is held here as well as in the fragment, because unbind nulls
   * the fragment's fields before it detaches listeners.
   */
  private View tvCommentView;
  private View rbBusinessMoreView;
  private View rbGroupMoreView;
  private View rbBuyMoreView;
  private View rbCodeMoreView;
  private View rbShopMoreView;
  private View tvTopImportView;
  private View tvTopSweepView;
  private View tvTopBillView;
  private View tvTopOrderView;
  private View tvHotelReservationView;
  private View tvHotelInCheckView;
  private View tvHotelTodayInView;
  private View tvHotelCheckHistoryView;

  /**
   * source is the root searched for every id. If any lookup fails, the constructor throws partway
   * through, leaving the earlier fragment fields already assigned and later ones untouched.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each view that gets a listener, so that it can be stored and wired before moving
    // on to the next id.
    View view;
    // Every lookup here is required. ButterKnife throws IllegalStateException, naming the field
    // from the quoted description, if the id is absent from source or the view is not of the given
    // class. A layout change that drops or retypes one of these ids therefore fails at bind time
    // rather than later as a NullPointerException.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.rgBusiness = Utils.findRequiredViewAsType(source, R.id.rg_business, "field 'rgBusiness'", RadioGroup.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    target.rgBuy = Utils.findRequiredViewAsType(source, R.id.rg_buy, "field 'rgBuy'", RadioGroup.class);
    target.rgCode = Utils.findRequiredViewAsType(source, R.id.rg_code, "field 'rgCode'", RadioGroup.class);
    target.rgShop = Utils.findRequiredViewAsType(source, R.id.rg_shop, "field 'rgShop'", RadioGroup.class);
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
    target.tvBusinessCount = Utils.findRequiredViewAsType(source, R.id.tv_business_count, "field 'tvBusinessCount'", TextView.class);
    target.tvBusinessMoney = Utils.findRequiredViewAsType(source, R.id.tv_business_money, "field 'tvBusinessMoney'", TextView.class);
    target.tvGroupCount = Utils.findRequiredViewAsType(source, R.id.tv_group_count, "field 'tvGroupCount'", TextView.class);
    target.tvGroupMoney = Utils.findRequiredViewAsType(source, R.id.tv_group_money, "field 'tvGroupMoney'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.tvBuyMoney = Utils.findRequiredViewAsType(source, R.id.tv_buy_money, "field 'tvBuyMoney'", TextView.class);
    target.tvCodeCount = Utils.findRequiredViewAsType(source, R.id.tv_code_count, "field 'tvCodeCount'", TextView.class);
    target.tvCodeMoney = Utils.findRequiredViewAsType(source, R.id.tv_code_money, "field 'tvCodeMoney'", TextView.class);
    target.tvShopCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tvShopCount'", TextView.class);
    target.tvShopMoney = Utils.findRequiredViewAsType(source, R.id.tv_shop_money, "field 'tvShopMoney'", TextView.class);
    // tv_comment is both a field and a click source. It is looked up once untyped, cast for the
    // field, and then the same view gets the listener. The description names both uses so the
    // error for a missing view mentions each.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables
    // clicking after the previous one. That state is shared by all such listeners, so a quick
    // double tap, or taps on two of these views at once, reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, which is the only thing onViewClicked has to tell the
        // fourteen click sources apart.
        target.onViewClicked(p0);
      }
    });
    target.llHotel = Utils.findRequiredViewAsType(source, R.id.ll_hotel, "field 'llHotel'", LinearLayout.class);
    target.llFood = Utils.findRequiredViewAsType(source, R.id.ll_food, "field 'llFood'", LinearLayout.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.iv_two_title, "field 'tvTitleTwo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Only the yesterday option of each radio group is bound as a field, and none of these gets a
    // listener here. The matching more buttons below are the reverse: they get a listener but no
    // fragment field.
    target.rbBusiness = Utils.findRequiredViewAsType(source, R.id.rb_business_yesterday, "field 'rbBusiness'", RadioButton.class);
    target.rbCode = Utils.findRequiredViewAsType(source, R.id.rb_code_yesterday, "field 'rbCode'", RadioButton.class);
    target.rbGroup = Utils.findRequiredViewAsType(source, R.id.rb_group_yesterday, "field 'rbGroup'", RadioButton.class);
    target.rbBuy = Utils.findRequiredViewAsType(source, R.id.rb_buy_yesterday, "field 'rbBuy'", RadioButton.class);
    target.rbShop = Utils.findRequiredViewAsType(source, R.id.rb_shop_yesterday, "field 'rbShop'", RadioButton.class);
    // From here on, views are bound only for their clicks. The description names just the method,
    // and each view is stored only in this object's field for unbind.
    view = Utils.findRequiredView(source, R.id.rb_business_more, "method 'onViewClicked'");
    rbBusinessMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_group_more, "method 'onViewClicked'");
    rbGroupMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_buy_more, "method 'onViewClicked'");
    rbBuyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_code_more, "method 'onViewClicked'");
    rbCodeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shop_more, "method 'onViewClicked'");
    rbShopMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_import, "method 'onViewClicked'");
    tvTopImportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_sweep, "method 'onViewClicked'");
    tvTopSweepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_bill, "method 'onViewClicked'");
    tvTopBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_order, "method 'onViewClicked'");
    tvTopOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup is by id anywhere under source, so these four hotel entries must exist in the
    // inflated layout whichever container holds them, or binding throws.
    view = Utils.findRequiredView(source, R.id.tv_hotel_reservation, "method 'onViewClicked'");
    tvHotelReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotel_in_check, "method 'onViewClicked'");
    tvHotelInCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotel_today_in, "method 'onViewClicked'");
    tvHotelTodayInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotel_check_history, "method 'onViewClicked'");
    tvHotelCheckHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be nulled at once, so a second unbind hits the null
    // check and throws instead of clearing everything again.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to views of the layout being released, so the
    // fragment does not keep them alive after its view is gone. Fragment code that reads any of
    // these fields after unbind will see null.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.rgBusiness = null;
    target.rgGroup = null;
    target.rgBuy = null;
    target.rgCode = null;
    target.rgShop = null;
    target.mStepView = null;
    target.tvBusinessCount = null;
    target.tvBusinessMoney = null;
    target.tvGroupCount = null;
    target.tvGroupMoney = null;
    target.tvBuyCount = null;
    target.tvBuyMoney = null;
    target.tvCodeCount = null;
    target.tvCodeMoney = null;
    target.tvShopCount = null;
    target.tvShopMoney = null;
    target.tvComment = null;
    target.llHotel = null;
    target.llFood = null;
    target.tvTitleTwo = null;
    target.tvTitle = null;
    target.llShop = null;
    target.llBuy = null;
    target.mSmartRefreshLayout = null;
    target.rbBusiness = null;
    target.rbCode = null;
    target.rbGroup = null;
    target.rbBuy = null;
    target.rbShop = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the fragment through the captured target. A view that outlives this binding then keeps
    // neither reachable. This list has to cover every view given a listener in the constructor, in
    // step with the fields above.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    rbBusinessMoreView.setOnClickListener(null);
    rbBusinessMoreView = null;
    rbGroupMoreView.setOnClickListener(null);
    rbGroupMoreView = null;
    rbBuyMoreView.setOnClickListener(null);
    rbBuyMoreView = null;
    rbCodeMoreView.setOnClickListener(null);
    rbCodeMoreView = null;
    rbShopMoreView.setOnClickListener(null);
    rbShopMoreView = null;
    tvTopImportView.setOnClickListener(null);
    tvTopImportView = null;
    tvTopSweepView.setOnClickListener(null);
    tvTopSweepView = null;
    tvTopBillView.setOnClickListener(null);
    tvTopBillView = null;
    tvTopOrderView.setOnClickListener(null);
    tvTopOrderView = null;
    tvHotelReservationView.setOnClickListener(null);
    tvHotelReservationView = null;
    tvHotelInCheckView.setOnClickListener(null);
    tvHotelInCheckView = null;
    tvHotelTodayInView.setOnClickListener(null);
    tvHotelTodayInView = null;
    tvHotelCheckHistoryView.setOnClickListener(null);
    tvHotelCheckHistoryView = null;
  }
}
