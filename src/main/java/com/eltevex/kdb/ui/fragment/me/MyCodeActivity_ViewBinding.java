/*
 * Connects MyCodeActivity to its layout by finding the toolbar, the store image and three text
 * views by id and storing them on the activity; no click handling is set up. The one-argument
 * constructor takes views from the window's decor view, so the content view must be set first.
 * unbind nulls the fields and throws if called a second time.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class MyCodeActivity_ViewBinding implements Unbinder {
  private MyCodeActivity target;

  public MyCodeActivity_ViewBinding(MyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCodeActivity_ViewBinding(MyCodeActivity target, View source) {
    this.target = target;

    // Any missing or mistyped view fails here with a message naming the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCodeActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.ivStore = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvCode = null;
  }
}
