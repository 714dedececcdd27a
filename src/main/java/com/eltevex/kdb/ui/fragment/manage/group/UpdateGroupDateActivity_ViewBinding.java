/*
 * Binds the widgets in UpdateGroupDateActivity's layout to the activity's fields and sends clicks
 * on eight of them to its onViewClicked method. The constructor resolves each id against the given
 * root and assigns the typed view to the activity. For each clickable view, it keeps the view here
 * and attaches a debouncing listener that forwards the clicked view. unbind may be called once; it
 * clears the 36 bound fields and then removes the eight listeners.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class UpdateGroupDateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null state to reject a repeated call.
   */
  private UpdateGroupDateActivity target;

  /**
   * Views that got a click listener, kept only so unbind can detach it. btn_ok, ll_assign and
   * tv_wheel_chancel have no field on the activity, so these are their only references.
   */
  private View tvTimeView;
  private View rbLongTimeView;
  private View rbChooseTimeView;
  private View llChooseEndDateView;
  private View rlPickerView;
  private View btnOkView;
  private View llAssignView;
  private View tvWheelChancelView;

  /**
   * Searches the window's decor view, which holds the content only after setContentView; calling
   * this earlier makes the first required lookup throw.
   */
  public UpdateGroupDateActivity_ViewBinding(UpdateGroupDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order. The first missing id or mismatched type throws
   * IllegalStateException with the quoted description, leaving earlier fields assigned and later
   * fields and listeners unset. For example, if tv_time is absent, mRecycleView, mIvStorePhoto,
   * mTvCategory and mRate are set, but no listener is attached at all.
   */
  public UpdateGroupDateActivity_ViewBinding(final UpdateGroupDateActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mIvStorePhoto = Utils.findRequiredViewAsType(source, R.id.iv_store_photo, "field 'mIvStorePhoto'", ImageView.class);
    // tv_category is bound here as a plain field with no click listener.
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'mRate'", TextView.class);
    // findRequiredView gives the raw View for the listener, and castView then checks that it is a
    // TextView before it is stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    // The listener captures target, so the view keeps the activity reachable until unbind detaches
    // it. All listeners share the library's debounce flag, so a second tap that lands before the
    // main thread re-enables clicks is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight listeners forward to this one method with the clicked view, so the activity
        // must branch on which view it received.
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
    // tvTime (tv_end_time) is a separate field from mTvTime (tv_time) and gets no listener.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_picker, "field 'rlPicker' and method 'onViewClicked'");
    target.rlPicker = Utils.castView(view, R.id.rl_picker, "field 'rlPicker'", RelativeLayout.class);
    rlPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Each option block is bound as a group and two buttons, and the first three blocks also bind
    // an input: rg_yu with rb_no_yu, rb_yes_yu and et_yu, and likewise for rg_yes_no, rg_double
    // and rg_yes_fa. This class attaches no listeners to any of them.
    target.rgYu = Utils.findRequiredViewAsType(source, R.id.rg_yu, "field 'rgYu'", RadioGroup.class);
    target.rbNoYu = Utils.findRequiredViewAsType(source, R.id.rb_no_yu, "field 'rbNoYu'", RadioButton.class);
    target.rbYesYu = Utils.findRequiredViewAsType(source, R.id.rb_yes_yu, "field 'rbYesYu'", RadioButton.class);
    target.etYu = Utils.findRequiredViewAsType(source, R.id.et_yu, "field 'etYu'", EditText.class);
    // Field names and ids differ from here on (rgAllUse is rg_yes_no, rgOverlying is rg_double,
    // rgInvoice is rg_yes_fa), so match by the id argument when changing the layout.
    target.rgAllUse = Utils.findRequiredViewAsType(source, R.id.rg_yes_no, "field 'rgAllUse'", RadioGroup.class);
    target.rbNoAll = Utils.findRequiredViewAsType(source, R.id.rb_no_all, "field 'rbNoAll'", RadioButton.class);
    target.rbYesAll = Utils.findRequiredViewAsType(source, R.id.rb_yes_all, "field 'rbYesAll'", RadioButton.class);
    target.etNot = Utils.findRequiredViewAsType(source, R.id.et_do_not, "field 'etNot'", EditText.class);
    target.rgOverlying = Utils.findRequiredViewAsType(source, R.id.rg_double, "field 'rgOverlying'", RadioGroup.class);
    target.rbNoOverlying = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNoOverlying'", RadioButton.class);
    target.rbYesOverlying = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYesOverlying'", RadioButton.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNumber'", EditText.class);
    target.rgInvoice = Utils.findRequiredViewAsType(source, R.id.rg_yes_fa, "field 'rgInvoice'", RadioGroup.class);
    target.rbNoInvoice = Utils.findRequiredViewAsType(source, R.id.rb_no_fa, "field 'rbNoInvoice'", RadioButton.class);
    target.rbYesInvoice = Utils.findRequiredViewAsType(source, R.id.rb_yes_fa, "field 'rbYesInvoice'", RadioButton.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_yu, "field 'llOne'", LinearLayout.class);
    // view_top, view_bottom, view_one, view_two and view_three are bound as plain View with no
    // type check.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.llOverying = Utils.findRequiredViewAsType(source, R.id.ll_overlying, "field 'llOverying'", LinearLayout.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.llInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    // The last three click sources are found by id only and never assigned to the activity, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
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
  }

  @Override
  public void unbind() {
    // Nulling target right after the check makes any repeated unbind throw rather than touch the
    // activity again.
    UpdateGroupDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    // Clears the 36 view fields so the activity stops referencing the view tree; they read null
    // afterwards.
    target.mRecycleView = null;
    target.mIvStorePhoto = null;
    target.mTvCategory = null;
    target.mRate = null;
    target.mTvTime = null;
    target.rbLong = null;
    target.rbChoose = null;
    target.llChooseTime = null;
    target.tvTime = null;
    target.rlPicker = null;
    target.tvDate = null;
    target.rgYu = null;
    target.rbNoYu = null;
    target.rbYesYu = null;
    target.etYu = null;
    target.rgAllUse = null;
    target.rbNoAll = null;
    target.rbYesAll = null;
    target.etNot = null;
    target.rgOverlying = null;
    target.rbNoOverlying = null;
    target.rbYesOverlying = null;
    target.etNumber = null;
    target.rgInvoice = null;
    target.rbNoInvoice = null;
    target.rbYesInvoice = null;
    target.llOne = null;
    target.viewTop = null;
    target.viewBottom = null;
    target.llAll = null;
    target.viewOne = null;
    target.llOverying = null;
    target.viewTwo = null;
    target.llInvoice = null;
    target.viewThree = null;
    target.llType = null;

    // Removes the eight listeners, each of which holds the activity, and drops the stored views,
    // which are non-null only between construction and this call.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    rbLongTimeView.setOnClickListener(null);
    rbLongTimeView = null;
    rbChooseTimeView.setOnClickListener(null);
    rbChooseTimeView = null;
    llChooseEndDateView.setOnClickListener(null);
    llChooseEndDateView = null;
    rlPickerView.setOnClickListener(null);
    rlPickerView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    llAssignView.setOnClickListener(null);
    llAssignView = null;
    tvWheelChancelView.setOnClickListener(null);
    tvWheelChancelView = null;
  }
}
