/*
 * Wires AddActivityGood's annotated fields and click handler to the views of its layout. Each
 * field is found by id through a required lookup, and five clickable views route to onViewClicked
 * through debouncing listeners. The one-argument constructor uses the activity window's decor view
 * as the root to search. unbind reverses the wiring exactly once by clearing every field and
 * listener, and a second call throws.
 */
package com.eltevex.kdb.ui.fragment.manage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

/**
 * Binding object whose lifetime runs from construction until unbind.
 */
public class AddActivityGood_ViewBinding implements Unbinder {
    /**
     * Screen being bound. unbind sets it to null, and that is how a repeated unbind is detected.
     */
    private AddActivityGood target;

    /**
     * Clickable views kept only so unbind can detach their listeners.
     */
    private View view7f0901ae;
    private View view7f090598;
    private View view7f090286;
    private View view7f0902a2;
    private View view7f090614;

    public AddActivityGood_ViewBinding(AddActivityGood target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddActivityGood_ViewBinding(final AddActivityGood target, View source) {
        this.target = target;

        // A required lookup throws if the id is absent or the view has another type, rather than
        // leaving the field null.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_big, "field 'ivPhoto'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv_photo_text, "field 'tv'", TextView.class);
        // A view that is both a field and a click target is found once, cast into the field, and
        // then given its listener.
        view7f0901ae = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
        target.iv = Utils.castView(view7f0901ae, R.id.iv, "field 'iv'", ImageView.class);
        // Debouncing listeners share one gate, so a second click that arrives before the main
        // thread reopens it is dropped. For example, a quick double tap on post sends one submit.
        view7f0901ae.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.etDisPrice = Utils.findRequiredViewAsType(source, R.id.et_dis_price, "field 'etDisPrice'", EditText.class);
        target.etDescriptions = Utils.findRequiredViewAsType(source, R.id.et_descriptions, "field 'etDescriptions'", EditText.class);
        view7f090614 = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onViewClicked'");
        target.tvUnit = Utils.castView(view7f090614, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        view7f090614.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090598 = Utils.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
        target.tvPost = Utils.castView(view7f090598, R.id.tv_post, "field 'tvPost'", TextView.class);
        view7f090598.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_unit and ll_select_photo have no field and are looked up only to attach their click
        // listener.
        view7f0902a2 = Utils.findRequiredView(source, R.id.ll_unit, "method 'onViewClicked'");
        view7f0902a2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090286 = Utils.findRequiredView(source, R.id.ll_select_photo, "method 'onViewClicked'");
        view7f090286.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddActivityGood target = this.target;
        // The null target is the only marker that bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the screen from holding its views after unbind.
        target.ivPhoto = null;
        target.tv = null;
        target.iv = null;
        target.etName = null;
        target.etPrice = null;
        target.etDisPrice = null;
        target.etDescriptions = null;
        target.tvUnit = null;
        target.tvPost = null;

        // Removing each listener breaks the link from the view back to target before the reference
        // is dropped.
        view7f0901ae.setOnClickListener(null);
        view7f0901ae = null;
        view7f090614.setOnClickListener(null);
        view7f090614 = null;
        view7f090598.setOnClickListener(null);
        view7f090598 = null;
        view7f0902a2.setOnClickListener(null);
        view7f0902a2 = null;
        view7f090286.setOnClickListener(null);
        view7f090286 = null;
    }
}
