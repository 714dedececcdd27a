/*
 * Binds CreateVoucherActivity's view fields to views found by id under a root view, using
 * ButterKnife's Utils lookups. It also wires five views to the activity's single
 * onViewClicked(View) handler. The constructor assigns the fields and listeners, and unbind later
 * nulls those fields and detaches every listener it set. Each click listener keeps a reference to
 * the activity, so the binder keeps the clicked views in its own fields purely so unbind can
 * remove those listeners. One handler serves tv_notice, ll_choose_end_date, btn_ok, ll_assign and
 * ll_time, so onViewClicked has to tell them apart by the clicked view.
 */
package com.eltevex.kdb.ui.fragment.manage.voucher;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class CreateVoucherActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, which becomes null after unbind; that null is how a second unbind call is
   * detected.
   */
  private CreateVoucherActivity target;

  /**
   * This field and the four View fields below hold only the views that got a click listener, so
   * unbind can clear exactly those listeners.
   */
  private View tvNoticeView;

  private View llEndTimeView;

  private View btnOkView;

  private View llAssignView;

  private View llTimeView;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set or the required lookups fail.
   */
  public CreateVoucherActivity_ViewBinding(CreateVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateVoucherActivity_ViewBinding(final CreateVoucherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception mentioning this description if tv_notice is absent. The
    // view is then type-checked by castView and stored both on the activity and here.
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice' and method 'onViewClicked'");
    target.mTvNotice = Utils.castView(view, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    tvNoticeView = view;
    // The debouncing listener ignores rapid repeat clicks, and every such listener in this class
    // forwards to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The view under tv_face_money must be an EditText, and the activity field must be declared to
    // accept one despite its prefix.
    target.tvFaceMoney = Utils.findRequiredViewAsType(source, R.id.tv_face_money, "field 'tvFaceMoney'", EditText.class);
    target.rgChooseMoney = Utils.findRequiredViewAsType(source, R.id.rg_choose_money, "field 'rgChooseMoney'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_end_date, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_choose_end_date, "field 'llEndTime'", LinearLayout.class);
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbLongTime = Utils.findRequiredViewAsType(source, R.id.rb_long_time, "field 'rbLongTime'", RadioButton.class);
    target.rbChooseTime = Utils.findRequiredViewAsType(source, R.id.rb_choose_time, "field 'rbChooseTime'", RadioButton.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.etUsePrice = Utils.findRequiredViewAsType(source, R.id.et_use_price, "field 'etUsePrice'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_voucher, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.etVoucher = Utils.findRequiredViewAsType(source, R.id.et_voucher, "field 'etVoucher'", EditText.class);
    // btn_ok, ll_assign and ll_time are only made clickable: no activity field receives them, so
    // the binder's own fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_assign, "method 'onViewClicked'");
    llAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateVoucherActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of touching a detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNotice = null;
    target.mRecycleView = null;
    target.mTvTime = null;
    target.tvFaceMoney = null;
    target.rgChooseMoney = null;
    target.llEndTime = null;
    target.rbLongTime = null;
    target.rbChooseTime = null;
    target.tvEndTime = null;
    target.etUsePrice = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.etVoucher = null;

    // Removing each listener drops the captured activity reference that the anonymous listener
    // held from the view.
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    llAssignView.setOnClickListener(null);
    llAssignView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
