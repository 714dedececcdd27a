/*
 * Binds IncrementActivity's three view fields by finding each id under a root view and casting it,
 * and clears them again in unbind. The one-argument constructor uses the activity window's decor
 * view as that root. findRequiredViewAsType throws an exception naming the field when an id is
 * missing or has the wrong type. unbind may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.eltevex.kdb.ui.fragment.manage.paybill;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class IncrementActivity_ViewBinding implements Unbinder {
  private IncrementActivity target;

  public IncrementActivity_ViewBinding(IncrementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncrementActivity_ViewBinding(IncrementActivity target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycleView'", RecyclerView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
  }

  @Override
  public void unbind() {
    IncrementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.tvDescription = null;
    target.tvRate = null;
  }
}
