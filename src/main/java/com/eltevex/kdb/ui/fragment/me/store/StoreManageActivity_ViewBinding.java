/*
 * Connects a StoreManageActivity to its layout. The constructor finds each required view under a
 * root view and stores it in the activity's fields. The clickable ones get listeners that all
 * forward to the activity's single onViewClicked handler. The view7f090417 field and the nine
 * fields after it keep those clickable views so unbind can detach their listeners later. The
 * constructor must run before the activity reads any of these fields, and unbind works only once;
 * a second call throws.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.eltevex.kdb.R;

public class StoreManageActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private StoreManageActivity target;

  /**
   * This field and the nine below each hold a view that received a click listener, kept only so
   * unbind can clear it. Views bound without a listener, such as the toolbar, the rating bar and
   * stv_main, have no such field.
   */
  private View view7f090417;

  private View view7f090413;

  private View view7f090418;

  private View view7f090419;

  private View view7f09041a;

  private View view7f090415;

  private View view7f090416;

  private View view7f090414;

  private View view7f0901c5;

  private View view7f090206;

  /**
   * Searches from the activity's window decor view, so the activity's content view must already be
   * set or the required lookups fail.
   */
  public StoreManageActivity_ViewBinding(StoreManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw an exception naming the field when an id is
   * absent or has the wrong type. A layout missing any of these ids therefore stops binding at
   * that view instead of leaving a null field.
   */
  public StoreManageActivity_ViewBinding(final StoreManageActivity target, View source) {
    this.target = target;

    // Reused reference: each clickable view is first fetched untyped so the same object can be
    // cast into the activity's field and also kept for its listener.
    View view;
    target.mTvHeadType = Utils.findRequiredViewAsType(source, R.id.tv_head_type, "field 'mTvHeadType'", TextView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'mIvStore'", ImageView.class);
    target.mTvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'mTvHeadName'", TextView.class);
    target.mTvRating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'mTvRating'", TextView.class);
    target.mRatingBarHead = Utils.findRequiredViewAsType(source, R.id.rating_bar_head, "field 'mRatingBarHead'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.store_name, "field 'mStoreName' and method 'onViewClicked'");
    target.mStoreName = Utils.castView(view, R.id.store_name, "field 'mStoreName'", SuperTextView.class);
    view7f090417 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not run onViewClicked twice; the clicked view p0 is passed through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_address, "field 'mStoreAddress' and method 'onViewClicked'");
    target.mStoreAddress = Utils.castView(view, R.id.store_address, "field 'mStoreAddress'", SuperTextView.class);
    view7f090413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_phone, "field 'mStorePhone' and method 'onViewClicked'");
    target.mStorePhone = Utils.castView(view, R.id.store_phone, "field 'mStorePhone'", SuperTextView.class);
    view7f090418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_status, "field 'mStoreStatus' and method 'onViewClicked'");
    target.mStoreStatus = Utils.castView(view, R.id.store_status, "field 'mStoreStatus'", SuperTextView.class);
    view7f090419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_time, "field 'mStoreTime' and method 'onViewClicked'");
    target.mStoreTime = Utils.castView(view, R.id.store_time, "field 'mStoreTime'", SuperTextView.class);
    view7f09041a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_environment, "field 'mStoreEnvironment' and method 'onViewClicked'");
    target.mStoreEnvironment = Utils.castView(view, R.id.store_environment, "field 'mStoreEnvironment'", SuperTextView.class);
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_facility, "field 'mStoreFacility' and method 'onViewClicked'");
    target.mStoreFacility = Utils.castView(view, R.id.store_facility, "field 'mStoreFacility'", SuperTextView.class);
    view7f090416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // stv_main is bound as a field only; it gets no listener and therefore needs no stored view
    // reference.
    target.mStoreMain = Utils.findRequiredViewAsType(source, R.id.stv_main, "field 'mStoreMain'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.store_detail, "field 'mStoreDetail' and method 'onViewClicked'");
    target.mStoreDetail = Utils.castView(view, R.id.store_detail, "field 'mStoreDetail'", SuperTextView.class);
    view7f090414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_code and iv_to_code are not stored on the activity. Only their listeners are set, so
    // view7f0901c5 and view7f090206 are the only references to them kept here.
    view = Utils.findRequiredView(source, R.id.iv_code, "method 'onViewClicked'");
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_code, "method 'onViewClicked'");
    view7f090206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor. target is cleared first so a repeat call throws. Then every activity
   * field set above is nulled, and each stored listener is detached so the views no longer point
   * back to the activity.
   */
  @Override
  public void unbind() {
    StoreManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeadType = null;
    target.mToolbarTitle = null;
    target.mToolbarRight = null;
    target.mToolbar = null;
    target.mIvStore = null;
    target.mTvHeadName = null;
    target.mTvRating = null;
    target.mRatingBarHead = null;
    target.mStoreName = null;
    target.mStoreAddress = null;
    target.mStorePhone = null;
    target.mStoreStatus = null;
    target.mStoreTime = null;
    target.mStoreEnvironment = null;
    target.mStoreFacility = null;
    target.mStoreMain = null;
    target.mStoreDetail = null;

    // Each listener is set to null before its reference is dropped. Clearing only the field would
    // leave the anonymous listener, and through it the activity, reachable from the view.
    view7f090417.setOnClickListener(null);
    view7f090417 = null;
    view7f090413.setOnClickListener(null);
    view7f090413 = null;
    view7f090418.setOnClickListener(null);
    view7f090418 = null;
    view7f090419.setOnClickListener(null);
    view7f090419 = null;
    view7f09041a.setOnClickListener(null);
    view7f09041a = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
    view7f090416.setOnClickListener(null);
    view7f090416 = null;
    view7f090414.setOnClickListener(null);
    view7f090414 = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
  }
}
