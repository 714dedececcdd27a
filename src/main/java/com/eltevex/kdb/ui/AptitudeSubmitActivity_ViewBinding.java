/*
 * Binds AptitudeSubmitActivity's view fields and click handlers by id and undoes both in unbind.
 * Each clickable id gets a DebouncingOnClickListener that forwards to onViewClicked, which
 * branches on the clicked view's id. Each clicked view is kept in its own field so unbind can
 * detach its listener. tv_license_photo, tv_card_tips and tv_tips are both fields and click
 * targets, so one findRequiredView plus castView serves both uses. A missing view, or one of the
 * wrong type, fails during construction.
 */
package com.eltevex.kdb.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class AptitudeSubmitActivity_ViewBinding implements Unbinder {
  private AptitudeSubmitActivity target;

  /**
   * These fields hold the click-target views only so unbind can remove their listeners.
   */
  private View view2131297787;

  private View view2131297176;

  private View view2131297464;

  private View view2131297602;

  private View view2131297175;

  private View view2131296772;

  private View view2131296771;

  private View view2131296438;

  private View view2131296407;

  public AptitudeSubmitActivity_ViewBinding(AptitudeSubmitActivity target) {
    // Uses the window's decor view, so every lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AptitudeSubmitActivity_ViewBinding(final AptitudeSubmitActivity target, View source) {
    this.target = target;

    // Reused for each click target in turn; each one is copied into its own field before the next
    // lookup.
    View view;
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopName'", TextView.class);
    target.mTvCardPhoto = Utils.findRequiredViewAsType(source, R.id.tv_card_photo, "field 'mTvCardPhoto'", TextView.class);
    target.mEditApName = Utils.findRequiredViewAsType(source, R.id.edit_ap_name, "field 'mEditApName'", EditText.class);
    target.mEditApCard = Utils.findRequiredViewAsType(source, R.id.edit_ap_card, "field 'mEditApCard'", TextView.class);
    // The message names both the field and the method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.tv_license_photo, "field 'mTvLicensePhoto' and method 'onViewClicked'");
    target.mTvLicensePhoto = Utils.castView(view, R.id.tv_license_photo, "field 'mTvLicensePhoto'", TextView.class);
    view2131297602 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on submit does not
    // trigger onViewClicked twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditApNamef = Utils.findRequiredViewAsType(source, R.id.edit_ap_namef, "field 'mEditApNamef'", TextView.class);
    target.mEditApPermit = Utils.findRequiredViewAsType(source, R.id.edit_ap_permit, "field 'mEditApPermit'", TextView.class);
    target.mEditApRegister = Utils.findRequiredViewAsType(source, R.id.edit_ap_register, "field 'mEditApRegister'", TextView.class);
    target.mEditApMobile = Utils.findRequiredViewAsType(source, R.id.edit_ap_mobile, "field 'mEditApMobile'", EditText.class);
    target.mEditApCode = Utils.findRequiredViewAsType(source, R.id.edit_ap_code, "field 'mEditApCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_card_tips, "field 'tvTipsCard' and method 'onViewClicked'");
    target.tvTipsCard = Utils.castView(view, R.id.tv_card_tips, "field 'tvTipsCard'", TextView.class);
    view2131297464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips' and method 'onViewClicked'");
    target.tvTips = Utils.castView(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view2131297787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    // Click-only targets: the view is looked up for its listener and stored for unbind, but no
    // activity field is set.
    view = Utils.findRequiredView(source, R.id.rl_tipss, "method 'onViewClicked'");
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tips, "method 'onViewClicked'");
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tipss, "method 'onViewClicked'");
    view2131296772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tips, "method 'onViewClicked'");
    view2131297175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code, "method 'onViewClicked'");
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AptitudeSubmitActivity target = this.target;
    // Guards against a second unbind, since the fields below are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's views be released after unbind.
    target.mShopName = null;
    target.mTvCardPhoto = null;
    target.mEditApName = null;
    target.mEditApCard = null;
    target.mTvLicensePhoto = null;
    target.mEditApNamef = null;
    target.mEditApPermit = null;
    target.mEditApRegister = null;
    target.mEditApMobile = null;
    target.mEditApCode = null;
    target.tvTipsCard = null;
    target.tvTips = null;
    target.sv = null;

    // Each listener is detached because the anonymous listener holds target; otherwise a view that
    // outlives the activity could still call onViewClicked on it.
    view2131297602.setOnClickListener(null);
    view2131297602 = null;
    view2131297464.setOnClickListener(null);
    view2131297464 = null;
    view2131297787.setOnClickListener(null);
    view2131297787 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
    view2131297175.setOnClickListener(null);
    view2131297175 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
  }
}
