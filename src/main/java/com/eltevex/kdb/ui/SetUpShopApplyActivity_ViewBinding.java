/*
 * Sends debounced clicks on the set-up-store button to SetUpShopApplyActivity.onViewClicked with
 * no view argument. No fields are injected, so unbind only detaches the listener.
 */
package com.eltevex.kdb.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class SetUpShopApplyActivity_ViewBinding implements Unbinder {
    private SetUpShopApplyActivity target;

    private View btnSetUpStoreView;

    public SetUpShopApplyActivity_ViewBinding(SetUpShopApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source tree must contain btn_set_up_store, or the required lookup throws here.
     */
    public SetUpShopApplyActivity_ViewBinding(final SetUpShopApplyActivity target, View source) {
        this.target = target;

        btnSetUpStoreView = Utils.findRequiredView(source, R.id.btn_set_up_store, "method 'onViewClicked'");
        btnSetUpStoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SetUpShopApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // After this the kept button view no longer reaches the activity through its listener.
        btnSetUpStoreView.setOnClickListener(null);
        btnSetUpStoreView = null;
    }
}
