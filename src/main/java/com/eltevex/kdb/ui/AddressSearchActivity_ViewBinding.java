/*
 * Ties AddressSearchActivity's four view fields to views found by id and clears them again.
 * findRequiredViewAsType fails when a view is missing or has another type, and puts the quoted
 * field name in the error. unbind works only once: the second call finds target null and throws.
 */
package com.eltevex.kdb.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class AddressSearchActivity_ViewBinding implements Unbinder {
  private AddressSearchActivity target;

  public AddressSearchActivity_ViewBinding(AddressSearchActivity target) {
    // Uses the window's decor view, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddressSearchActivity_ViewBinding(AddressSearchActivity target, View source) {
    this.target = target;

    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_near_address, "field 'recyclerView'", RecyclerView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.etAddress = null;
    target.recyclerView = null;
    target.tvSure = null;
  }
}
