/*
 * Attaches GroupStatusActivity's change button, back icon and text view by id and nulls them on
 * unbind. The one-argument constructor searches the window's decor view.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class GroupStatusActivity_ViewBinding implements Unbinder {
  private GroupStatusActivity target;

  public GroupStatusActivity_ViewBinding(GroupStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupStatusActivity_ViewBinding(GroupStatusActivity target, View source) {
    this.target = target;

    target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", Button.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvConten = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvConten'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupStatusActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnChange = null;
    target.ivBack = null;
    target.tvConten = null;
  }
}
