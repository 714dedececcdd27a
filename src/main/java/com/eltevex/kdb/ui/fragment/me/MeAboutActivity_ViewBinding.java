/*
 * Binds the two SuperTextView rows of MeAboutActivity from the layout into svText and userContext.
 * No click listeners are set here, because the activity attaches its own in beforeInit. unbind
 * nulls both fields and throws if it is called twice.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.eltevex.kdb.R;

public class MeAboutActivity_ViewBinding implements Unbinder {
  private MeAboutActivity target;

  public MeAboutActivity_ViewBinding(MeAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeAboutActivity_ViewBinding(MeAboutActivity target, View source) {
    this.target = target;

    target.svText = Utils.findRequiredViewAsType(source, R.id.st_version, "field 'svText'", SuperTextView.class);
    target.userContext = Utils.findRequiredViewAsType(source, R.id.user_context, "field 'userContext'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    MeAboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svText = null;
    target.userContext = null;
  }
}
