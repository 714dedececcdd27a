/*
 * Looks up twenty views of a ShareRangFragment layout by resource id, stores each in a field of
 * the fragment, and clears those fields again in unbind. For each of four numbered rows there are
 * a ratio label, a change label, an "open" container, a "no" container and an open label. The
 * constructor must run before the fragment reads these fields, and unbind may be called only once.
 */
package com.eltevex.kdb.ui.fragment.manage.share;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class ShareRangFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks bindings that have already
   * been cleared.
   */
  private ShareRangFragment target;

  /**
   * The source is the root of the fragment's inflated layout. Utils.findRequiredViewAsType throws
   * if an id is absent from it or the view has another type, and the quoted field name goes into
   * that message.
   */
  public ShareRangFragment_ViewBinding(ShareRangFragment target, View source) {
    this.target = target;

    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_ratio_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_ratio_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_ratio_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_ratio_four, "field 'tvFour'", TextView.class);
    target.tvChangeOne = Utils.findRequiredViewAsType(source, R.id.tv_change_one, "field 'tvChangeOne'", TextView.class);
    target.tvChangeTwo = Utils.findRequiredViewAsType(source, R.id.tv_change_two, "field 'tvChangeTwo'", TextView.class);
    target.tvChangeThree = Utils.findRequiredViewAsType(source, R.id.tv_change_three, "field 'tvChangeThree'", TextView.class);
    target.tvChangeFour = Utils.findRequiredViewAsType(source, R.id.tv_change_four, "field 'tvChangeFour'", TextView.class);
    // The llOpen fields come from the ll_share_* ids, and these four are bound from four down to
    // one; order does not matter because each lookup is independent.
    target.llOpenFour = Utils.findRequiredViewAsType(source, R.id.ll_share_four, "field 'llOpenFour'", LinearLayout.class);
    target.llOpenThree = Utils.findRequiredViewAsType(source, R.id.ll_share_three, "field 'llOpenThree'", LinearLayout.class);
    target.llOpenTwo = Utils.findRequiredViewAsType(source, R.id.ll_share_two, "field 'llOpenTwo'", LinearLayout.class);
    target.llOpenOne = Utils.findRequiredViewAsType(source, R.id.ll_share_one, "field 'llOpenOne'", LinearLayout.class);
    target.llNoFour = Utils.findRequiredViewAsType(source, R.id.ll_no_four, "field 'llNoFour'", LinearLayout.class);
    target.llNoThree = Utils.findRequiredViewAsType(source, R.id.ll_no_three, "field 'llNoThree'", LinearLayout.class);
    target.llNoTwo = Utils.findRequiredViewAsType(source, R.id.ll_no_two, "field 'llNoTwo'", LinearLayout.class);
    target.llNoOne = Utils.findRequiredViewAsType(source, R.id.ll_no_one, "field 'llNoOne'", LinearLayout.class);
    target.tvOpenOne = Utils.findRequiredViewAsType(source, R.id.tv_open_one, "field 'tvOpenOne'", TextView.class);
    target.tvOpenTwo = Utils.findRequiredViewAsType(source, R.id.tv_open_two, "field 'tvOpenTwo'", TextView.class);
    target.tvOpenThree = Utils.findRequiredViewAsType(source, R.id.tv_open_three, "field 'tvOpenThree'", TextView.class);
    target.tvOpenFour = Utils.findRequiredViewAsType(source, R.id.tv_open_four, "field 'tvOpenFour'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below can still
    // reach the fragment.
    ShareRangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first makes a second unbind call hit the exception above instead of silently
    // nulling again.
    this.target = null;

    // Dropping every view reference lets the view hierarchy be collected while the fragment object
    // itself lives on.
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvChangeOne = null;
    target.tvChangeTwo = null;
    target.tvChangeThree = null;
    target.tvChangeFour = null;
    target.llOpenFour = null;
    target.llOpenThree = null;
    target.llOpenTwo = null;
    target.llOpenOne = null;
    target.llNoFour = null;
    target.llNoThree = null;
    target.llNoTwo = null;
    target.llNoOne = null;
    target.tvOpenOne = null;
    target.tvOpenTwo = null;
    target.tvOpenThree = null;
    target.tvOpenFour = null;
  }
}
