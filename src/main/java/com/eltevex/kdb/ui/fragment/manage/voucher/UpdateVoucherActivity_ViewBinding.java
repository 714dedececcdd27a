/*
 * Binds UpdateVoucherActivity's view fields, including a LoadingLayout and a Button, to views
 * found by id under a root view. Through ButterKnife it also routes clicks on five views to one
 * onViewClicked(View) method. Construction looks up and assigns every field and registers the
 * listeners, and unbind reverses this by nulling the activity's fields and detaching each
 * listener. Here ll_time, tv_notice, tv_end_time and btn_ok are both stored on the activity and
 * clickable, ll_assign is clickable only, and ll_choose_end_date is a plain field. All five
 * listeners call the same method, so the handler must branch on the clicked view's id.
 */
package com.eltevex.kdb.ui.fragment.manage.voucher;

import android.view.View;
import android.widget.Button;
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
import com.eltevex.kdb.view.LoadingLayout;

public class UpdateVoucherActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private UpdateVoucherActivity target;

  /**
   * These five fields track the views that carry listeners so unbind can detach them, and they are
   * separate from the activity's own fields.
   */
  private View llTimeView;

  private View tvNoticeView;

  private View tvEndTimeView;

  private View btnOkView;

  private View llAssignView;

  /**
   * Searches from the window decor view, so this must run after the activity's layout is in place;
   * otherwise a required id is missing and binding throws.
   */
  public UpdateVoucherActivity_ViewBinding(UpdateVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateVoucherActivity_ViewBinding(final UpdateVoucherActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    // Both money fields are bound as EditText, so the layout views with these ids must be EditText
    // instances or the type check in the lookup throws.
    target.mTvVoucherMoney = Utils.findRequiredViewAsType(source, R.id.tv_voucher_money, "field 'mTvVoucherMoney'", EditText.class);
    target.mTvVoucherZheMoney = Utils.findRequiredViewAsType(source, R.id.tv_voucher_zhe_money, "field 'mTvVoucherZheMoney'", EditText.class);
    target.mTvVoucherDetails = Utils.findRequiredViewAsType(source, R.id.tv_voucher_details, "field 'mTvVoucherDetails'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // findRequiredView is used instead of findRequiredViewAsType because the same view is needed
    // again as a listener target; castView then does the type check for the field.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'mLlTime' and method 'onViewClicked'");
    target.mLlTime = Utils.castView(view, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice' and method 'onViewClicked'");
    target.mTvNotice = Utils.castView(view, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    tvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.rbLongTime = Utils.findRequiredViewAsType(source, R.id.rb_long_time, "field 'rbLongTime'", RadioButton.class);
    target.rbChooseTime = Utils.findRequiredViewAsType(source, R.id.rb_choose_time, "field 'rbChooseTime'", RadioButton.class);
    // ll_choose_end_date is bound here without a listener; the clickable end-date view in this
    // layout is tv_end_time below.
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_choose_end_date, "field 'llEndTime'", LinearLayout.class);
    target.rgChooseMoney = Utils.findRequiredViewAsType(source, R.id.rg_choose_money, "field 'rgChooseMoney'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etVoucher = Utils.findRequiredViewAsType(source, R.id.et_voucher, "field 'etVoucher'", EditText.class);
    // ll_assign gets a listener but no activity field, so llAssignView is the only reference the
    // binding keeps to it.
    view = Utils.findRequiredView(source, R.id.ll_assign, "method 'onViewClicked'");
    llAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateVoucherActivity target = this.target;
    // A second unbind hits this check because target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mTvVoucherMoney = null;
    target.mTvVoucherZheMoney = null;
    target.mTvVoucherDetails = null;
    target.mTvTime = null;
    target.mLlTime = null;
    target.mTvNotice = null;
    target.mLoadingLayout = null;
    target.rbLongTime = null;
    target.rbChooseTime = null;
    target.llEndTime = null;
    target.rgChooseMoney = null;
    target.tvEndTime = null;
    target.tvDate = null;
    target.btnOk = null;
    target.etVoucher = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listeners that captured it.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    llAssignView.setOnClickListener(null);
    llAssignView = null;
  }
}
