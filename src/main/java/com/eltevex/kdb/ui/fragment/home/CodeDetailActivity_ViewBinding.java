/*
 * Binds CodeDetailActivity's annotated view fields to views found by id in the given source view,
 * or in the activity's decor view by default. A missing view or a view of the wrong type makes
 * findRequiredViewAsType fail during construction. unbind nulls every bound field along with the
 * target.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class CodeDetailActivity_ViewBinding implements Unbinder {
  private CodeDetailActivity target;

  public CodeDetailActivity_ViewBinding(CodeDetailActivity target) {
    // Delegates to the two-argument constructor using the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public CodeDetailActivity_ViewBinding(CodeDetailActivity target, View source) {
    this.target = target;

    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRuler = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRuler'", TextView.class);
    target.tvUseRule = Utils.findRequiredViewAsType(source, R.id.tv_use_rule, "field 'tvUseRule'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CodeDetailActivity target = this.target;
    // unbind can run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShop = null;
    target.tvName = null;
    target.tvRuler = null;
    target.tvUseRule = null;
    target.tvPrice = null;
    target.tvSure = null;
    target.tvNumber = null;
    target.recyclerView = null;
  }
}
