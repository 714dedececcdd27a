/*
 * Connects ShopPhotoActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id, casts the ones that fill a field, and gives every clickable view a
 * debouncing listener that forwards to onViewClicked. Each clickable view is also kept in a field
 * of its own so that unbind can detach its listener later. Every lookup is required, so the layout
 * must already be in place when binding runs, and unbind works only once.
 */
package com.eltevex.kdb.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class ShopPhotoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private ShopPhotoActivity target;

    /**
     * These references are held only so that unbind can remove each view's listener.
     */
    private View headClickView;
    private View environmentClickView;
    private View brandClickView;
    private View rlImageClickView;
    private View createClickView;
    private View lookDoorClickView;
    private View hClickView;
    private View logoClickView;

    public ShopPhotoActivity_ViewBinding(ShopPhotoActivity target) {
        // Without an explicit root, lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ShopPhotoActivity_ViewBinding(final ShopPhotoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is absent, so a layout
        // missing this view breaks at bind time rather than at the first click.
        view = Utils.findRequiredView(source, R.id.iv_view_head, "field 'mIvViewHead' and method 'onViewClicked'");
        target.mIvViewHead = Utils.castView(view, R.id.iv_view_head, "field 'mIvViewHead'", ImageView.class);
        headClickView = view;
        // DebouncingOnClickListener ignores a click that follows right after another debounced
        // click, so a quick double tap does not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_view_environment, "field 'mIvViewEnvironment' and method 'onViewClicked'");
        target.mIvViewEnvironment = Utils.castView(view, R.id.iv_view_environment, "field 'mIvViewEnvironment'", ImageView.class);
        environmentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_view_brand, "field 'mIvViewBrand' and method 'onViewClicked'");
        target.mIvViewBrand = Utils.castView(view, R.id.iv_view_brand, "field 'mIvViewBrand'", ImageView.class);
        brandClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The example image only receives drawables and has no click handler, so it is found and
        // cast in one step with no listener stored.
        target.ivExample = Utils.findRequiredViewAsType(source, R.id.iv_example, "field 'ivExample'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_image, "field 'relativeLayout' and method 'onViewClicked'");
        target.relativeLayout = Utils.castView(view, R.id.rl_image, "field 'relativeLayout'", RelativeLayout.class);
        rlImageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The button and the three text links are click sources only; the activity has no field
        // for them.
        view = Utils.findRequiredView(source, R.id.btn_create, "method 'onViewClicked'");
        createClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_door, "method 'onViewClicked'");
        lookDoorClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_h, "method 'onViewClicked'");
        hClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logo, "method 'onViewClicked'");
        logoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopPhotoActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer points at the released views.
        target.mIvViewHead = null;
        target.mIvViewEnvironment = null;
        target.mIvViewBrand = null;
        target.ivExample = null;
        target.relativeLayout = null;

        // Each listener is removed before its reference is dropped, so no later click reaches the
        // activity through this binding.
        headClickView.setOnClickListener(null);
        headClickView = null;
        environmentClickView.setOnClickListener(null);
        environmentClickView = null;
        brandClickView.setOnClickListener(null);
        brandClickView = null;
        rlImageClickView.setOnClickListener(null);
        rlImageClickView = null;
        createClickView.setOnClickListener(null);
        createClickView = null;
        lookDoorClickView.setOnClickListener(null);
        lookDoorClickView = null;
        hClickView.setOnClickListener(null);
        hClickView = null;
        logoClickView.setOnClickListener(null);
        logoClickView = null;
    }
}
