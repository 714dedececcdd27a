/*
 * Binds an UpdateProductActivity to the views of its layout. The constructor looks up each
 * required view by resource id and stores it in the matching activity field. For five clickable
 * views it also attaches a listener that forwards the click to the activity's onViewClicked, and
 * keeps those views in fields of this object so unbind can detach their listeners later. unbind
 * clears every activity field and listener and may run only once per instance; after it, the
 * activity must not touch those fields.
 */
package com.eltevex.kdb.ui.fragment.manage.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.MRecycleView;
import com.suke.widget.SwitchButton;

public class UpdateProductActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private UpdateProductActivity target;

    /**
     * Clicked views are held here only so unbind can remove their listeners. unbind nulls the
     * activity fields before it uses these, so the two views that are also activity fields must be
     * kept here too.
     */
    private View view7f09011e;
    private View view7f090244;
    private View view7f090246;
    private View view7f0901f3;
    private View view7f0900a9;

    public UpdateProductActivity_ViewBinding(UpdateProductActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateProductActivity_ViewBinding(final UpdateProductActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field, when the id is absent from the
        // layout or the view has a different type. A layout change that drops one of these ids
        // therefore breaks the screen as soon as it binds.
        target.mIvStorePhoto = Utils.findRequiredViewAsType(source, R.id.iv_store_photo, "field 'mIvStorePhoto'", ImageView.class);
        target.mEditComName = Utils.findRequiredViewAsType(source, R.id.edit_com_name, "field 'mEditComName'", EditText.class);
        target.mTvComClassify = Utils.findRequiredViewAsType(source, R.id.tv_com_classify, "field 'mTvComClassify'", TextView.class);
        target.mEditComOriginalPrice = Utils.findRequiredViewAsType(source, R.id.edit_com_original_price, "field 'mEditComOriginalPrice'", EditText.class);
        // A view that is both a field and a click target is found once untyped and then cast, so
        // the instance stored in the field is the same one that gets the listener.
        view = Utils.findRequiredView(source, R.id.edit_com_discount_price, "field 'mEditComDiscountPrice' and method 'onViewClicked'");
        target.mEditComDiscountPrice = Utils.castView(view, R.id.edit_com_discount_price, "field 'mEditComDiscountPrice'", TextView.class);
        view7f09011e = view;
        // The debouncing listener ignores a click that arrives before the main thread has
        // re-enabled it after the previous click, so a quick double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEditComAppPrice = Utils.findRequiredViewAsType(source, R.id.edit_com_app_price, "field 'mEditComAppPrice'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_com_specification, "field 'tvSpec'", TextView.class);
        target.mSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switch_compat, "field 'mSwitchCompat'", SwitchButton.class);
        target.mSwitchspec = Utils.findRequiredViewAsType(source, R.id.switch_spec, "field 'mSwitchspec'", SwitchButton.class);
        target.mEditComDescribe = Utils.findRequiredViewAsType(source, R.id.edit_com_describe, "field 'mEditComDescribe'", EditText.class);
        target.llShopPrice = Utils.findRequiredViewAsType(source, R.id.ll_shop_price, "field 'llShopPrice'", LinearLayout.class);
        target.llJPrice = Utils.findRequiredViewAsType(source, R.id.ll_j_price, "field 'llJPrice'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_commodity_specification, "field 'llSpec' and method 'onViewClicked'");
        target.llSpec = Utils.castView(view, R.id.ll_commodity_specification, "field 'llSpec'", LinearLayout.class);
        view7f090244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", MRecycleView.class);
        target.llSpecMenu = Utils.findRequiredViewAsType(source, R.id.ll_spec, "field 'llSpecMenu'", LinearLayout.class);
        // Bound as a plain View, so no type is checked for this one.
        target.view = Utils.findRequiredView(source, R.id.view_one, "field 'view'");
        // The next three views are click targets only; no activity field keeps them, so only this
        // object's fields allow their listeners to be removed.
        view = Utils.findRequiredView(source, R.id.ll_compile_type, "method 'onViewClicked'");
        view7f090246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_photo, "method 'onViewClicked'");
        view7f0901f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        view7f0900a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateProductActivity target = this.target;
        // A second unbind throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvStorePhoto = null;
        target.mEditComName = null;
        target.mTvComClassify = null;
        target.mEditComOriginalPrice = null;
        target.mEditComDiscountPrice = null;
        target.mEditComAppPrice = null;
        target.tvSpec = null;
        target.mSwitchCompat = null;
        target.mSwitchspec = null;
        target.mEditComDescribe = null;
        target.llShopPrice = null;
        target.llJPrice = null;
        target.llSpec = null;
        target.recyclerView = null;
        target.llSpecMenu = null;
        target.view = null;

        // Detaching the listeners stops the views from holding the activity through the anonymous
        // listeners, which capture target.
        view7f09011e.setOnClickListener(null);
        view7f09011e = null;
        view7f090244.setOnClickListener(null);
        view7f090244 = null;
        view7f090246.setOnClickListener(null);
        view7f090246 = null;
        view7f0901f3.setOnClickListener(null);
        view7f0901f3 = null;
        view7f0900a9.setOnClickListener(null);
        view7f0900a9 = null;
    }
}
