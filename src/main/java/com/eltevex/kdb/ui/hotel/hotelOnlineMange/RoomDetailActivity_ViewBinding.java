/*
 * Looks up the room detail screen's banner, its nine text views and the spec RecyclerView by id,
 * and stores them in the activity's fields. Unbind nulls them all again. The one-argument
 * constructor searches the window's decor view, so the content view must already be set. Unbind
 * works once and throws if the bindings were already cleared.
 */
package com.eltevex.kdb.ui.hotel.hotelOnlineMange;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.youth.banner.Banner;

public class RoomDetailActivity_ViewBinding implements Unbinder {
    private RoomDetailActivity target;

    public RoomDetailActivity_ViewBinding(RoomDetailActivity target) {
        // The decor view is the root of the whole window, so every id in the activity layout can
        // be reached from it.
        this(target, target.getWindow().getDecorView());
    }

    public RoomDetailActivity_ViewBinding(RoomDetailActivity target, View source) {
        this.target = target;

        // Each lookup needs a view with this id and type to exist; the quoted field name is used
        // in the failure message.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvWifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'tvWifi'", TextView.class);
        target.tvRash = Utils.findRequiredViewAsType(source, R.id.tv_rash, "field 'tvRash'", TextView.class);
        target.tvWindow = Utils.findRequiredViewAsType(source, R.id.tv_window, "field 'tvWindow'", TextView.class);
        target.tvBed = Utils.findRequiredViewAsType(source, R.id.tv_bed, "field 'tvBed'", TextView.class);
        target.tvMM = Utils.findRequiredViewAsType(source, R.id.tv_mm, "field 'tvMM'", TextView.class);
        target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the nulling below go ahead after this.target is cleared, which marks
        // the binding as used.
        RoomDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so a field added there needs a
        // matching line here.
        target.banner = null;
        target.tvWifi = null;
        target.tvRash = null;
        target.tvWindow = null;
        target.tvBed = null;
        target.tvMM = null;
        target.tvFloor = null;
        target.tvTitle = null;
        target.tvRate = null;
        target.tvType = null;
        target.mRecyclerView = null;
    }
}
