/*
 * Binds the contract list and its LoadingLayout inside the fragment's view to the fragment's
 * fields. unbind nulls both and throws if called twice. Only the two-argument constructor exists,
 * so the caller supplies the inflated view as source.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class ContractFragment_ViewBinding implements Unbinder {
  private ContractFragment target;

  @UiThread
  public ContractFragment_ViewBinding(ContractFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has the wrong type.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mLoadingLayout = null;
  }
}
