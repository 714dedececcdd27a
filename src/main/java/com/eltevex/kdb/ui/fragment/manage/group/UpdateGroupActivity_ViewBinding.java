/*
 * Binds the widgets in UpdateGroupActivity's layout to the activity's fields and sends clicks on
 * fifteen of them to the activity's single onViewClicked method. The constructor looks up each
 * view by resource id and assigns it to the matching field on the activity. For each clickable
 * view, it also keeps the view here and attaches a debouncing listener. unbind reverses this and
 * may run only once: it nulls every bound field on the activity, then detaches every listener it
 * attached. Binding must happen after the layout is inflated, because every lookup is required.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.eltevex.kdb.R;

public class UpdateGroupActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value marks the binding as already
   * released, which is how a second unbind call is detected.
   */
  private UpdateGroupActivity target;

  /**
   * Each of these holds a view that received a click listener and is kept only so unbind can
   * remove that listener. Three of them (ll_assign, tv_wheel_chancel, tv_wheel_sure) have no
   * matching field on the activity, so these are the only references to them.
   */
  private View tvCategoryView;
  private View tvMoneyAccountView;
  private View tvComboContentView;
  private View tvShopNoticeView;
  private View tvTimeView;
  private View llSelectPhotoView;
  private View ivSelectPhotoView;
  private View btnOkView;
  private View rbLongTimeView;
  private View rbChooseTimeView;
  private View llChooseEndDateView;
  private View rlPickerView;
  private View llAssignView;
  private View tvWheelChancelView;
  private View tvWheelSureView;

  /**
   * Uses the window's decor view as the search root, so call it only after the activity's content
   * view is set; before that, the required lookups find nothing and throw.
   */
  public UpdateGroupActivity_ViewBinding(UpdateGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order. Any missing id or wrong widget type throws IllegalStateException
   * carrying the quoted field or method description. Fields assigned before the failing one stay
   * set, and later ones stay unassigned. For example, if rb_long_time exists but is not a
   * RadioButton, castView throws naming 'rbLong'; its listener is never attached and
   * rb_choose_time is never looked up.
   */
  public UpdateGroupActivity_ViewBinding(final UpdateGroupActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click source use two steps: findRequiredView returns the
    // raw View for the listener, then castView checks the type before the field is set.
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'mTvCategory' and method 'onViewClicked'");
    target.mTvCategory = Utils.castView(view, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    tvCategoryView = view;
    // The listener captures target, so the view keeps the activity reachable until unbind detaches
    // it. DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous accepted one. That flag is shared by all such listeners, so two
    // quick taps on different views here give one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this class calls the same method with the clicked view, so
        // onViewClicked has to tell the sources apart itself, for instance by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_account, "field 'mTvMoneyAccount' and method 'onViewClicked'");
    target.mTvMoneyAccount = Utils.castView(view, R.id.tv_money_account, "field 'mTvMoneyAccount'", TextView.class);
    tvMoneyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handling use the one-call form, which finds the view and checks its type
    // together.
    target.mTvComboName = Utils.findRequiredViewAsType(source, R.id.tv_combo_name, "field 'mTvComboName'", TextView.class);
    // edit_money is checked only as a TextView, so an EditText in the layout also passes, since it
    // is a TextView subclass.
    target.mEditMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'mEditMoney'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'mTvDiscountPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_combo_content, "field 'mTvComboContent' and method 'onViewClicked'");
    target.mTvComboContent = Utils.castView(view, R.id.tv_combo_content, "field 'mTvComboContent'", TextView.class);
    tvComboContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'mSegmentTabLayout'", RadioGroup.class);
    target.tvUseNumber = Utils.findRequiredViewAsType(source, R.id.tv_use_number, "field 'tvUseNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_notice, "field 'mTvShopNotice' and method 'onViewClicked'");
    target.mTvShopNotice = Utils.castView(view, R.id.tv_shop_notice, "field 'mTvShopNotice'", TextView.class);
    tvShopNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mRate'", TextView.class);
    target.mRlSelectPhoto = Utils.findRequiredViewAsType(source, R.id.rl_select_photo, "field 'mRlSelectPhoto'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_photo, "field 'mLlSelectPhoto' and method 'onViewClicked'");
    target.mLlSelectPhoto = Utils.castView(view, R.id.ll_select_photo, "field 'mLlSelectPhoto'", LinearLayout.class);
    llSelectPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_photo, "field 'mIvSelectPhoto' and method 'onViewClicked'");
    target.mIvSelectPhoto = Utils.castView(view, R.id.iv_select_photo, "field 'mIvSelectPhoto'", ImageView.class);
    ivSelectPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvStorePhoto = Utils.findRequiredViewAsType(source, R.id.iv_store_photo, "field 'mIvStorePhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_long_time, "field 'rbLong' and method 'onViewClicked'");
    target.rbLong = Utils.castView(view, R.id.rb_long_time, "field 'rbLong'", RadioButton.class);
    rbLongTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_choose_time, "field 'rbChoose' and method 'onViewClicked'");
    target.rbChoose = Utils.castView(view, R.id.rb_choose_time, "field 'rbChoose'", RadioButton.class);
    rbChooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_end_date, "field 'llChooseTime' and method 'onViewClicked'");
    target.llChooseTime = Utils.castView(view, R.id.ll_choose_end_date, "field 'llChooseTime'", LinearLayout.class);
    llChooseEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The names are similar but the fields differ: mTvTime is bound to tv_time and is clickable,
    // while tvTime is bound to tv_end_time and gets no listener here.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvTime'", TextView.class);
    target.wheelOne = Utils.findRequiredViewAsType(source, R.id.wheel_one, "field 'wheelOne'", WheelView.class);
    target.wheelTwo = Utils.findRequiredViewAsType(source, R.id.wheel_two, "field 'wheelTwo'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.rl_picker, "field 'rlPicker' and method 'onViewClicked'");
    target.rlPicker = Utils.castView(view, R.id.rl_picker, "field 'rlPicker'", RelativeLayout.class);
    rlPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    // view_one is bound without a type check, so any View with that id satisfies it.
    target.view = Utils.findRequiredView(source, R.id.view_one, "field 'view'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    // The description names only the method because ll_assign, tv_wheel_chancel and tv_wheel_sure
    // are click sources with no field on the activity. A missing id still throws.
    view = Utils.findRequiredView(source, R.id.ll_assign, "method 'onViewClicked'");
    llAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wheel_chancel, "method 'onViewClicked'");
    tvWheelChancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wheel_sure, "method 'onViewClicked'");
    tvWheelSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before any other step makes a second call
    // throw IllegalStateException instead of clearing twice.
    UpdateGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    // Clears all 29 view fields so the activity no longer holds the view tree after unbind;
    // reading any of them afterwards yields null.
    target.mTvCategory = null;
    target.mTvMoneyAccount = null;
    target.mTvComboName = null;
    target.mEditMoney = null;
    target.mTvDiscount = null;
    target.mTvDiscountPrice = null;
    target.mTvComboContent = null;
    target.mSegmentTabLayout = null;
    target.tvUseNumber = null;
    target.mTvShopNotice = null;
    target.nestedScrollView = null;
    target.mRecycleView = null;
    target.mTvTime = null;
    target.mRate = null;
    target.mRlSelectPhoto = null;
    target.mLlSelectPhoto = null;
    target.mIvSelectPhoto = null;
    target.mIvStorePhoto = null;
    target.mBtnOk = null;
    target.rbLong = null;
    target.rbChoose = null;
    target.llChooseTime = null;
    target.tvTime = null;
    target.wheelOne = null;
    target.wheelTwo = null;
    target.rlPicker = null;
    target.llNumber = null;
    target.view = null;
    target.webView = null;

    // Detaches the 15 listeners one by one, since each captured the activity, then drops the
    // stored view. These fields are non-null only between construction and this call.
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    tvMoneyAccountView.setOnClickListener(null);
    tvMoneyAccountView = null;
    tvComboContentView.setOnClickListener(null);
    tvComboContentView = null;
    tvShopNoticeView.setOnClickListener(null);
    tvShopNoticeView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    llSelectPhotoView.setOnClickListener(null);
    llSelectPhotoView = null;
    ivSelectPhotoView.setOnClickListener(null);
    ivSelectPhotoView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    rbLongTimeView.setOnClickListener(null);
    rbLongTimeView = null;
    rbChooseTimeView.setOnClickListener(null);
    rbChooseTimeView = null;
    llChooseEndDateView.setOnClickListener(null);
    llChooseEndDateView = null;
    rlPickerView.setOnClickListener(null);
    rlPickerView = null;
    llAssignView.setOnClickListener(null);
    llAssignView = null;
    tvWheelChancelView.setOnClickListener(null);
    tvWheelChancelView = null;
    tvWheelSureView.setOnClickListener(null);
    tvWheelSureView = null;
  }
}
