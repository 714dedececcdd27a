/*
 * Wires ShopAddressActivity's views: mEditStreet and mMapView are looked up and cast into the
 * activity's fields, tv_city both fills mTvCity and gets a click listener, and btn_submit only
 * gets a click listener. Both debouncing listeners forward to the same onViewClicked, which tells
 * them apart by view id. The two clickable views are kept so unbind can remove their listeners.
 * unbind clears the target first, so a second call throws IllegalStateException, and then sets the
 * three injected fields to null.
 */
package com.eltevex.kdb.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.eltevex.kdb.R;

public class ShopAddressActivity_ViewBinding implements Unbinder {
    private ShopAddressActivity target;

    private View tvCityView;
    private View btnSubmitView;

    public ShopAddressActivity_ViewBinding(ShopAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopAddressActivity_ViewBinding(final ShopAddressActivity target, View source) {
        this.target = target;

        View view;
        target.mEditStreet = Utils.findRequiredViewAsType(source, R.id.edit_street, "field 'mEditStreet'", TextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
        target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
        tvCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Keeps the target in a local before clearing the field, so the injected views can still
        // be reset through it.
        ShopAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditStreet = null;
        target.mMapView = null;
        target.mTvCity = null;

        tvCityView.setOnClickListener(null);
        tvCityView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
