/*
 * Assigns the activity's annotated view fields by resource id and wires the create button to
 * onViewClicked; unbind reverses both. The binding keeps the target and the button in fields so
 * that unbind can clear them, and it can be unbound only once.
 */
package com.eltevex.kdb.ui.fragment.manage.voucher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.eltevex.kdb.R;

public class VoucherManageActivity_ViewBinding implements Unbinder {
    private VoucherManageActivity target;

    private View view2131296414;

    /**
     * Uses the window's decor view as the root, so the content view must already be set when this
     * constructor runs.
     */
    public VoucherManageActivity_ViewBinding(VoucherManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VoucherManageActivity_ViewBinding(final VoucherManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when an id is absent or its view has another class. Each id
        // here must therefore stay in the layout with the matching type.
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPage'", ViewPager.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
        target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_voucher_title, "field 'tvtitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_create, "method 'onViewClicked'");
        // The button is kept in a field only so that unbind can detach its listener.
        view2131296414 = view;
        // The debouncing listener collapses clicks that arrive together into one call to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VoucherManageActivity target = this.target;
        // A second unbind throws, because the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPage = null;
        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.mToolbarBack = null;
        target.tvtitle = null;

        view2131296414.setOnClickListener(null);
        view2131296414 = null;
    }
}
