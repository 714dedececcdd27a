/*
 * Assigns the fragment's three view fields from the given root view and clears them again in
 * unbind. There is no click wiring and no decor-view constructor, so the caller must pass the
 * fragment's inflated view.
 */
package com.eltevex.kdb.ui.fragment.manage.voucher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class VoucherManageFragment_ViewBinding implements Unbinder {
    private VoucherManageFragment target;

    public VoucherManageFragment_ViewBinding(VoucherManageFragment target, View source) {
        this.target = target;

        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Unbind can run once; a second call throws because target is already null. Setting the
        // fields to null drops the fragment's references to its views.
        VoucherManageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;
        target.mLoadingLayout = null;
        target.refreshLayout = null;
    }
}
