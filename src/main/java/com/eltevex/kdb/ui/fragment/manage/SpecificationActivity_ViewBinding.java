/*
 * Binds the specification screen's list, loading layout and save button to the activity's fields,
 * and unbind sets them back to null. No click listeners are wired here; the activity attaches the
 * save button's listener itself.
 */
package com.eltevex.kdb.ui.fragment.manage;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class SpecificationActivity_ViewBinding implements Unbinder {
  private SpecificationActivity target;

  @UiThread
  public SpecificationActivity_ViewBinding(SpecificationActivity target) {
    // Binding against the decor view lets the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecificationActivity_ViewBinding(SpecificationActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_ok_specification, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificationActivity target = this.target;
    // Nulling target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mLoadingLayout = null;
    target.btnSave = null;
  }
}
