/*
 * Looks up DelHistoryActivity's RecyclerView and SmartRefreshLayout by id and stores them in its
 * fields; unbind, called once, nulls both. No clicks are bound, so there are no listeners to
 * detach.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DelHistoryActivity_ViewBinding implements Unbinder {
    private DelHistoryActivity target;

    /**
     * Searches the window's decor view, so both ids must be in the content before this runs.
     */
    public DelHistoryActivity_ViewBinding(DelHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DelHistoryActivity_ViewBinding(DelHistoryActivity target, View source) {
        this.target = target;

        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        final DelHistoryActivity target = this.target;
        // A repeat call throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;
        target.smartRefreshLayout = null;
    }
}
