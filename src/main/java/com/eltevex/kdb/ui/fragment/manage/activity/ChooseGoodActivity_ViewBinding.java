/*
 * Connects the four view fields of ChooseGoodActivity to the views with matching ids and clears
 * them again later. The one-argument constructor searches the window's decor view, and each lookup
 * throws if a view is missing or has the wrong type. unbind may run only once, because a second
 * call throws IllegalStateException.
 */
package com.eltevex.kdb.ui.fragment.manage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class ChooseGoodActivity_ViewBinding implements Unbinder {
  private ChooseGoodActivity target;

  public ChooseGoodActivity_ViewBinding(ChooseGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseGoodActivity_ViewBinding(ChooseGoodActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'ivBack'", ImageView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'radioGroup'", RadioGroup.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseGoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes the next unbind call hit the null check above.
    this.target = null;

    target.mToolbar = null;
    target.ivBack = null;
    target.radioGroup = null;
    target.recycleView = null;
  }
}
