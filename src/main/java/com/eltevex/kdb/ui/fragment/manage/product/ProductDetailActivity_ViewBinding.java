/*
 * Binds and unbinds the views of ProductDetailActivity. The constructor finds each view by id
 * under a root view, by default the activity's decor view, and assigns it to the matching activity
 * field. unbind nulls the same fields and can run only once; a second call throws.
 */
package com.eltevex.kdb.ui.fragment.manage.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.MRecycleView;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first so that a repeated call is rejected.
   */
  private ProductDetailActivity target;

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The views must already be inflated under source; an absent id or a type mismatch throws with
   * the field name in the message.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_store_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.edit_com_name, "field 'tvName'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_com_classify, "field 'tvCategory'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.edit_com_original_price, "field 'tvPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.edit_com_discount_price, "field 'tvDiscount'", TextView.class);
    target.tvDisPrice = Utils.findRequiredViewAsType(source, R.id.edit_com_app_price, "field 'tvDisPrice'", TextView.class);
    // switch_compat is cast to TextView, so the view at that id must be a TextView or a subclass
    // of it.
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'switchCompat'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.edit_com_describe, "field 'tvDetail'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", MRecycleView.class);
    target.llSpec = Utils.findRequiredViewAsType(source, R.id.ll_commodity_specification, "field 'llSpec'", LinearLayout.class);
    target.llDisPrice = Utils.findRequiredViewAsType(source, R.id.ll_dis_price, "field 'llDisPrice'", LinearLayout.class);
    target.llOldPrice = Utils.findRequiredViewAsType(source, R.id.ll_old_price, "field 'llOldPrice'", LinearLayout.class);
    // The separator lines are plain View fields, so they are looked up without a type cast.
    target.lineOne = Utils.findRequiredView(source, R.id.line_one, "field 'lineOne'");
    target.lineTwo = Utils.findRequiredView(source, R.id.line_two, "field 'lineTwo'");
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all fields drops the activity's references to its views after unbinding.
    target.ivPhoto = null;
    target.tvName = null;
    target.tvCategory = null;
    target.tvPrice = null;
    target.tvDiscount = null;
    target.tvDisPrice = null;
    target.switchCompat = null;
    target.tvDetail = null;
    target.recycleView = null;
    target.llSpec = null;
    target.llDisPrice = null;
    target.llOldPrice = null;
    target.lineOne = null;
    target.lineTwo = null;
  }
}
