/*
 * Fills the fragment's loading layout and list fields from the given root view by id, and clears
 * them again on unbind; a second unbind throws IllegalStateException because the target reference
 * is already null.
 */
package com.eltevex.kdb.ui.hotel.hotelState;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.view.LoadingLayout;

public class EveryDayRoomStateFragment_ViewBinding implements Unbinder {

    private EveryDayRoomStateFragment target;

    public EveryDayRoomStateFragment_ViewBinding(EveryDayRoomStateFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type.
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EveryDayRoomStateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingLayout = null;
        target.mRecyclerView = null;
    }
}
