/*
 * Assigns nine view fields of StoreAptitudeActivity from a root view and connects three clickable
 * views, rl_image, tv_aptitude and tv_aptitude_other, to onViewClicked through debounced
 * listeners; unbind undoes both. Only rl_image is both a field and a click target, while the two
 * text views are looked up just for their listeners and are not stored on the activity. Each
 * lookup is required and throws with the quoted description if the view is missing or has the
 * wrong type.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class StoreAptitudeActivity_ViewBinding implements Unbinder {
  private StoreAptitudeActivity target;

  /**
   * References kept so unbind can remove the three listeners.
   */
  private View rlImageView;
  private View tvAptitudeView;
  private View tvAptitudeOtherView;

  public StoreAptitudeActivity_ViewBinding(StoreAptitudeActivity target) {
    // Uses the window's decor view as root, which is valid only once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it.
   */
  public StoreAptitudeActivity_ViewBinding(final StoreAptitudeActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.edit_ap_namef, "field 'tvName'", TextView.class);
    target.tvPermit = Utils.findRequiredViewAsType(source, R.id.edit_ap_permit, "field 'tvPermit'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.edit_ap_register, "field 'tvRegister'", TextView.class);
    target.tvOtherName = Utils.findRequiredViewAsType(source, R.id.tv_ap_name, "field 'tvOtherName'", TextView.class);
    target.tvOtherPermit = Utils.findRequiredViewAsType(source, R.id.tv_ap_permit, "field 'tvOtherPermit'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // One lookup gives both the rlImage field and the view that gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_image, "field 'rlImage' and method 'onViewClicked'");
    target.rlImage = Utils.castView(view, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    rlImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.img, "field 'iv'", ImageView.class);
    // The description names only the method, since no field is bound to this id.
    view = Utils.findRequiredView(source, R.id.tv_aptitude, "method 'onViewClicked'");
    tvAptitudeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aptitude_other, "method 'onViewClicked'");
    tvAptitudeOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call throws "Bindings already cleared."; then nulls the
   * fields and removes the listeners so nothing here still points at the activity.
   */
  @Override
  public void unbind() {
    StoreAptitudeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPermit = null;
    target.tvRegister = null;
    target.tvOtherName = null;
    target.tvOtherPermit = null;
    target.tvPlace = null;
    target.tvNumber = null;
    target.rlImage = null;
    target.iv = null;

    // The stored views are used because the click-only text views were never assigned to activity
    // fields.
    rlImageView.setOnClickListener(null);
    rlImageView = null;
    tvAptitudeView.setOnClickListener(null);
    tvAptitudeView = null;
    tvAptitudeOtherView.setOnClickListener(null);
    tvAptitudeOtherView = null;
  }
}
