/*
 * Connects an AddGoodsActivity's layout to the activity's view fields and sends clicks on six
 * views to its one onViewClicked handler, then undoes both on unbind. The constructor finds each
 * view by id under the source view and casts it to the field's type where one is declared. It
 * keeps its own reference to every clickable view so that unbind can detach the listeners. unbind
 * may run only once per binding, and a second call throws.
 */
package com.eltevex.kdb.ui.fragment.manage.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.MRecycleView;
import com.suke.widget.SwitchButton;

public class AddGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private AddGoodsActivity target;

  /**
   * These six fields exist only so unbind can remove the click listeners it set up here.
   */
  private View viewLlSelectPhoto;

  private View viewDiscountPrice;

  private View viewCompileType;

  private View viewBtnOk;

  private View viewIvSelectPhoto;

  private View viewCommoditySpec;

  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    // Searches from the decor view, the root of the whole window, so the activity's content view
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.mIvStorePhoto = Utils.findRequiredViewAsType(source, R.id.iv_store_photo, "field 'mIvStorePhoto'", ImageView.class);
    target.mRlSelectPhoto = Utils.findRequiredViewAsType(source, R.id.rl_select_photo, "field 'mRlSelectPhoto'", RelativeLayout.class);
    // Looked up as a plain View first because the same view both fills a field and gets a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_select_photo, "field 'mLlSelectPhoto' and method 'onViewClicked'");
    target.mLlSelectPhoto = Utils.castView(view, R.id.ll_select_photo, "field 'mLlSelectPhoto'", LinearLayout.class);
    viewLlSelectPhoto = view;
    // DebouncingOnClickListener drops a repeated click that comes in before the previous one has
    // been released, so onViewClicked does not fire twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditComName = Utils.findRequiredViewAsType(source, R.id.edit_com_name, "field 'mEditComName'", EditText.class);
    target.mTvComClassify = Utils.findRequiredViewAsType(source, R.id.tv_com_classify, "field 'mTvComClassify'", TextView.class);
    target.mEditComOriginalPrice = Utils.findRequiredViewAsType(source, R.id.edit_com_original_price, "field 'mEditComOriginalPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_com_discount_price, "field 'mEditComDiscountPrice' and method 'onViewClicked'");
    // Cast to TextView, so the layout may place any TextView subclass, such as an EditText, under
    // this id.
    target.mEditComDiscountPrice = Utils.castView(view, R.id.edit_com_discount_price, "field 'mEditComDiscountPrice'", TextView.class);
    viewDiscountPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditComAppPrice = Utils.findRequiredViewAsType(source, R.id.edit_com_app_price, "field 'mEditComAppPrice'", TextView.class);
    target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'mSwitchCompat'", SwitchButton.class);
    target.mSwitchSpec = Utils.findRequiredViewAsType(source, R.id.switch_specification, "field 'mSwitchSpec'", SwitchButton.class);
    target.mEditComDescribe = Utils.findRequiredViewAsType(source, R.id.edit_com_describe, "field 'mEditComDescribe'", EditText.class);
    target.llShopPrice = Utils.findRequiredViewAsType(source, R.id.ll_shop_price, "field 'llShopPrice'", LinearLayout.class);
    target.llJPrice = Utils.findRequiredViewAsType(source, R.id.ll_j_price, "field 'llJPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_commodity_specification, "field 'llSpec' and method 'onViewClicked'");
    target.llSpec = Utils.castView(view, R.id.ll_commodity_specification, "field 'llSpec'", LinearLayout.class);
    viewCommoditySpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSpecMenu = Utils.findRequiredViewAsType(source, R.id.ll_spec, "field 'llSpecMenu'", LinearLayout.class);
    // viewOne and viewTwo are kept as plain Views with no cast, so any view type satisfies them.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", MRecycleView.class);
    // This view and the two below have a click handler but no activity field, so they are held
    // only by this class.
    view = Utils.findRequiredView(source, R.id.ll_compile_type, "method 'onViewClicked'");
    viewCompileType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_photo, "method 'onViewClicked'");
    viewIvSelectPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases views and listeners. Call it when the activity's views are going away.
   */
  @Override
  public void unbind() {
    AddGoodsActivity target = this.target;
    // Guards against a second call. The fields below are already null by then, so a second pass
    // would fail on the listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as spent even if a later line throws.
    this.target = null;

    // Drops the activity's view references so no field points at a discarded layout.
    target.mIvStorePhoto = null;
    target.mRlSelectPhoto = null;
    target.mLlSelectPhoto = null;
    target.mEditComName = null;
    target.mTvComClassify = null;
    target.mEditComOriginalPrice = null;
    target.mEditComDiscountPrice = null;
    target.mEditComAppPrice = null;
    target.mSwitchCompat = null;
    target.mSwitchSpec = null;
    target.mEditComDescribe = null;
    target.llShopPrice = null;
    target.llJPrice = null;
    target.llSpec = null;
    target.llSpecMenu = null;
    target.viewOne = null;
    target.viewTwo = null;
    target.recyclerView = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable.
    viewLlSelectPhoto.setOnClickListener(null);
    viewLlSelectPhoto = null;
    viewDiscountPrice.setOnClickListener(null);
    viewDiscountPrice = null;
    viewCompileType.setOnClickListener(null);
    viewCompileType = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewIvSelectPhoto.setOnClickListener(null);
    viewIvSelectPhoto = null;
    viewCommoditySpec.setOnClickListener(null);
    viewCommoditySpec = null;
  }
}
