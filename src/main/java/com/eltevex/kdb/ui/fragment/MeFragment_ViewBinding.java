/*
 * Connects MeFragment to the views of its inflated layout and sends their clicks to its single
 * onViewClicked method, then undoes all of it in unbind. The constructor looks up each view by
 * resource ID under the given root: eight clickable rows are stored in fragment fields and get
 * listeners, three more get only listeners, and four display views are stored without listeners.
 * Every clickable view is also kept in a field here so that unbind can detach its listener. unbind
 * works once; because it clears target first, a second call throws IllegalStateException.
 */
package com.eltevex.kdb.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.eltevex.kdb.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null, and that null then marks the bindings as
   * already cleared.
   */
  private MeFragment target;

  /**
   * Each of these eleven fields holds a clickable view only so that unbind can remove its
   * listener; for the three rows with no fragment field, this class holds no other reference to
   * them.
   */
  private View spvManageView;
  private View spvAptitudeView;
  private View spvPhotoView;
  private View spvSalesmanView;
  private View spvContractView;
  private View spvOpinionView;
  private View spvHelpView;
  private View spvAboutView;
  private View spvFirstView;
  private View spvStaffView;
  private View spvInformView;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is not found under source, and the quoted description
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.spv_manage, "field 'mSpvManage' and method 'onViewClicked'");
    // castView throws if the found view is not a SuperTextView, so a change to the row's type in
    // the layout fails here at bind time rather than later.
    target.mSpvManage = Utils.castView(view, R.id.spv_manage, "field 'mSpvManage'", SuperTextView.class);
    spvManageView = view;
    // The debouncing listener drops a click that arrives before the previous one has been released
    // on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same method with the clicked view, so the fragment must tell
        // the rows apart by the view's ID.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_aptitude, "field 'mSpvAptitude' and method 'onViewClicked'");
    target.mSpvAptitude = Utils.castView(view, R.id.spv_aptitude, "field 'mSpvAptitude'", SuperTextView.class);
    spvAptitudeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_photo, "field 'mSpvPhoto' and method 'onViewClicked'");
    target.mSpvPhoto = Utils.castView(view, R.id.spv_photo, "field 'mSpvPhoto'", SuperTextView.class);
    spvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_salesman, "field 'mSpvSalesman' and method 'onViewClicked'");
    target.mSpvSalesman = Utils.castView(view, R.id.spv_salesman, "field 'mSpvSalesman'", SuperTextView.class);
    spvSalesmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_contract, "field 'mSpvContract' and method 'onViewClicked'");
    target.mSpvContract = Utils.castView(view, R.id.spv_contract, "field 'mSpvContract'", SuperTextView.class);
    spvContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_opinion, "field 'mSpvOpinion' and method 'onViewClicked'");
    target.mSpvOpinion = Utils.castView(view, R.id.spv_opinion, "field 'mSpvOpinion'", SuperTextView.class);
    spvOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_help, "field 'mSpvHelp' and method 'onViewClicked'");
    target.mSpvHelp = Utils.castView(view, R.id.spv_help, "field 'mSpvHelp'", SuperTextView.class);
    spvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_about, "field 'mSpvAbout' and method 'onViewClicked'");
    target.mSpvAbout = Utils.castView(view, R.id.spv_about, "field 'mSpvAbout'", SuperTextView.class);
    spvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These four views are looked up and cast in one call and get no click handling, so unbind
    // only clears their fields.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mUserPortrait = Utils.findRequiredViewAsType(source, R.id.user_portrait, "field 'mUserPortrait'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.tvSet = Utils.findRequiredViewAsType(source, R.id.iv_setting_user, "field 'tvSet'", ImageView.class);
    // spv_first, spv_staff and spv_inform have no fragment field; the description mentions only
    // the method, and each view is kept solely in its field here.
    view = Utils.findRequiredView(source, R.id.spv_first, "method 'onViewClicked'");
    spvFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_staff, "method 'onViewClicked'");
    spvStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.spv_inform, "method 'onViewClicked'");
    spvInformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field before any other work makes a repeated
    // call fail at the check instead of clearing everything twice.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the views, so the view hierarchy can
    // be collected while the fragment itself lives on.
    target.mSpvManage = null;
    target.mSpvAptitude = null;
    target.mSpvPhoto = null;
    target.mSpvSalesman = null;
    target.mSpvContract = null;
    target.mSpvOpinion = null;
    target.mSpvHelp = null;
    target.mSpvAbout = null;
    target.toolbar = null;
    target.mUserPortrait = null;
    target.mUserName = null;
    target.tvSet = null;

    // Each anonymous listener captures the fragment, so removing it breaks the link from the views
    // back to the fragment; these fields are non-null because the constructor either set them all
    // or threw.
    spvManageView.setOnClickListener(null);
    spvManageView = null;
    spvAptitudeView.setOnClickListener(null);
    spvAptitudeView = null;
    spvPhotoView.setOnClickListener(null);
    spvPhotoView = null;
    spvSalesmanView.setOnClickListener(null);
    spvSalesmanView = null;
    spvContractView.setOnClickListener(null);
    spvContractView = null;
    spvOpinionView.setOnClickListener(null);
    spvOpinionView = null;
    spvHelpView.setOnClickListener(null);
    spvHelpView = null;
    spvAboutView.setOnClickListener(null);
    spvAboutView = null;
    spvFirstView.setOnClickListener(null);
    spvFirstView = null;
    spvStaffView.setOnClickListener(null);
    spvStaffView = null;
    spvInformView.setOnClickListener(null);
    spvInformView = null;
  }
}
