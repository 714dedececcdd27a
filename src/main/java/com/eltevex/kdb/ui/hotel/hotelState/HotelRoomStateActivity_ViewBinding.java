/*
 * Binds the activity's back icon, tab bar, toolbar and edit label by id, and nulls them on unbind;
 * unbinding twice throws IllegalStateException because the target is cleared first.
 */
package com.eltevex.kdb.ui.hotel.hotelState;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.eltevex.kdb.R;

public class HotelRoomStateActivity_ViewBinding implements Unbinder {

    private HotelRoomStateActivity target;

    public HotelRoomStateActivity_ViewBinding(HotelRoomStateActivity target) {
        // With no root given, views are looked up from the window's decor view, which covers the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public HotelRoomStateActivity_ViewBinding(HotelRoomStateActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if its id is absent or has an
        // unexpected view type.
        target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
        target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    }

    @Override
    public void unbind() {
        HotelRoomStateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing `target` before nulling the fields makes any later unbind fail at once instead
        // of doing nothing.
        this.target = null;

        target.mToolbarBack = null;
        target.mSegmentTabLayout = null;
        target.mToolbar = null;
        target.tvEdit = null;
    }
}
