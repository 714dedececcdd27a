/*
 * Connects EveryBusinessFragment's three view fields to the views of an inflated layout, and
 * clears them again. The constructor finds each view by id and assigns it to the fragment. unbind
 * drops the fragment reference and nulls the fields, and it works only once.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class EveryBusinessFragment_ViewBinding implements Unbinder {
    private EveryBusinessFragment target;

    public EveryBusinessFragment_ViewBinding(EveryBusinessFragment target, View source) {
        this.target = target;

        // Each lookup fails, naming the field, if the id is missing or the view has another type.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
        target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'commonTabLayout'", CommonTabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EveryBusinessFragment target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingLayout = null;
        target.commonTabLayout = null;
        target.mRecyclerView = null;
    }
}
