/*
 * Binds the store photo screen's four image and label pairs onto StorePhotoActivity's fields and
 * sends taps on four containers to its onViewClicked. The constructor looks up every view under
 * the given source and fails at once if one is missing or has the wrong type. It keeps each
 * clickable container in a field so that unbind can detach its listener later. unbind may run only
 * once per binding, and afterwards the target's view fields are null.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class StorePhotoActivity_ViewBinding implements Unbinder {
  private StorePhotoActivity target;

  /**
   * Held only so unbind can remove this container's listener; the other three container fields
   * serve the same purpose.
   */
  private View view7f090251;

  private View view7f09027e;

  private View view7f09022e;

  private View view7f09024e;

  /**
   * Searches from the activity window's decor view, so the activity's layout must already be set
   * when this runs.
   */
  public StorePhotoActivity_ViewBinding(StorePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StorePhotoActivity_ViewBinding(final StorePhotoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an ImageView, so the layout and the field
    // types must agree.
    target.mIvEnvironment = Utils.findRequiredViewAsType(source, R.id.iv_environment, "field 'mIvEnvironment'", ImageView.class);
    target.mTvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'mTvEnvironment'", TextView.class);
    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'mIvProduct'", ImageView.class);
    target.mTvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'mTvProduct'", TextView.class);
    target.mIvAptitude = Utils.findRequiredViewAsType(source, R.id.iv_aptitude, "field 'mIvAptitude'", ImageView.class);
    target.mTvAptitude = Utils.findRequiredViewAsType(source, R.id.tv_aptitude, "field 'mTvAptitude'", TextView.class);
    target.mIvElse = Utils.findRequiredViewAsType(source, R.id.iv_else, "field 'mIvElse'", ImageView.class);
    target.mTvElse = Utils.findRequiredViewAsType(source, R.id.tv_else, "field 'mTvElse'", TextView.class);
    // All four containers share one onViewClicked, which receives the tapped view and so must tell
    // them apart by its id.
    view = Utils.findRequiredView(source, R.id.ll_environment, "method 'onViewClicked'");
    view7f090251 = view;
    // The debouncing listener drops a tap that arrives while an earlier tap is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product, "method 'onViewClicked'");
    view7f09027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aptitude, "method 'onViewClicked'");
    view7f09022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_else, "method 'onViewClicked'");
    view7f09024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StorePhotoActivity target = this.target;
    // A second call throws here instead of reaching the fields a first call has already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvEnvironment = null;
    target.mTvEnvironment = null;
    target.mIvProduct = null;
    target.mTvProduct = null;
    target.mIvAptitude = null;
    target.mTvAptitude = null;
    target.mIvElse = null;
    target.mTvElse = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f09027e.setOnClickListener(null);
    view7f09027e = null;
    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
    view7f09024e.setOnClickListener(null);
    view7f09024e = null;
  }
}
